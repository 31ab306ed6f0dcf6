package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SleepActionEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Date updateDate;
    private String address;
    private String action;

    @Generated
    public SleepActionEntity(Long id, Date date, Date updateDate, String address, String action) {
        this.id = id;
        this.date = date;
        this.updateDate = updateDate;
        this.address = address;
        this.action = action;
    }

    @Generated
    public SleepActionEntity() {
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

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
