package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HeartRateEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Integer heartRate;

    @Generated
    public HeartRateEntity(Long id, Date date, Integer heartRate) {
        this.id = id;
        this.date = date;
        this.heartRate = heartRate;
    }

    @Generated
    public HeartRateEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }
}
