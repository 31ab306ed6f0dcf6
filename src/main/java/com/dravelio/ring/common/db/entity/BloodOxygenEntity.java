package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BloodOxygenEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Integer bloodOxygen;

    @Generated
    public BloodOxygenEntity(Long id, Date date, Integer bloodOxygen) {
        this.id = id;
        this.date = date;
        this.bloodOxygen = bloodOxygen;
    }

    @Generated
    public BloodOxygenEntity() {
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

    public Integer getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(Integer bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
