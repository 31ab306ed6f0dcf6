package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BloodPressureEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Integer sbp;
    private Integer dbp;

    @Generated
    public BloodPressureEntity(Long id, Date date, Integer sbp, Integer dbp) {
        this.id = id;
        this.date = date;
        this.sbp = sbp;
        this.dbp = dbp;
    }

    @Generated
    public BloodPressureEntity() {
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

    public Integer getSbp() {
        return sbp;
    }

    public void setSbp(Integer sbp) {
        this.sbp = sbp;
    }

    public Integer getDbp() {
        return dbp;
    }

    public void setDbp(Integer dbp) {
        this.dbp = dbp;
    }
}
