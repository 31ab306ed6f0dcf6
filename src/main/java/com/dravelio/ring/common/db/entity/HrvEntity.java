package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HrvEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Integer hrv;

    @Generated
    public HrvEntity(Long id, Date date, Integer hrv) {
        this.id = id;
        this.date = date;
        this.hrv = hrv;
    }

    @Generated
    public HrvEntity() {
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

    public Integer getHrv() {
        return hrv;
    }

    public void setHrv(Integer hrv) {
        this.hrv = hrv;
    }
}
