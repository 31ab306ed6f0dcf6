package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class TimingHrvEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Date updateDate;
    private String address;
    private String hrvStr;
    private Float average;
    private Float min;
    private Float max;

    @Generated
    public TimingHrvEntity(Long id, Date date, Date updateDate, String address, String hrvStr, Float average, Float min, Float max) {
        this.id = id;
        this.date = date;
        this.updateDate = updateDate;
        this.address = address;
        this.hrvStr = hrvStr;
        this.average = average;
        this.min = min;
        this.max = max;
    }

    @Generated
    public TimingHrvEntity() {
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

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHrvStr() {
        return hrvStr;
    }

    public void setHrvStr(String hrvStr) {
        this.hrvStr = hrvStr;
    }

    public Float getAverage() {
        return average;
    }

    public void setAverage(Float average) {
        this.average = average;
    }

    public Float getMin() {
        return min;
    }

    public void setMin(Float min) {
        this.min = min;
    }

    public Float getMax() {
        return max;
    }

    public void setMax(Float max) {
        this.max = max;
    }
}
