package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class StressEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Integer stress;

    @Generated
    public StressEntity(Long id, Date date, Integer stress) {
        this.id = id;
        this.date = date;
        this.stress = stress;
    }

    @Generated
    public StressEntity() {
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

    public Integer getStress() {
        return stress;
    }

    public void setStress(Integer stress) {
        this.stress = stress;
    }
}
