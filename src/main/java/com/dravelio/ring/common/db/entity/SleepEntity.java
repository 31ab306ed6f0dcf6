package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SleepEntity {
    @Id(autoincrement = true)
    private Long id;
    private Long sleepId;
    private Date date;
    private Date updateDate;
    private String address;
    private String detail;
    private Integer deep;
    private Integer light;
    private Integer rem;
    private Integer awake;
    private Integer napTime;
    private Integer totalTime;
    private Integer fallAsleepTime;
    private Integer wakeUpTime;
    private String fallAsleepTimeFormat;
    private String wakeUpTimeFormat;
    private Boolean isGoMore;
    private Integer sleepType;

    @Generated
    public SleepEntity(Long id, Long sleepId, Date date, Date updateDate, String address, String detail, Integer deep, Integer light, Integer rem, Integer awake, Integer napTime, Integer totalTime, Integer fallAsleepTime, Integer wakeUpTime, String fallAsleepTimeFormat, String wakeUpTimeFormat, Boolean isGoMore, Integer sleepType) {
        this.id = id;
        this.sleepId = sleepId;
        this.date = date;
        this.updateDate = updateDate;
        this.address = address;
        this.detail = detail;
        this.deep = deep;
        this.light = light;
        this.rem = rem;
        this.awake = awake;
        this.napTime = napTime;
        this.totalTime = totalTime;
        this.fallAsleepTime = fallAsleepTime;
        this.wakeUpTime = wakeUpTime;
        this.fallAsleepTimeFormat = fallAsleepTimeFormat;
        this.wakeUpTimeFormat = wakeUpTimeFormat;
        this.isGoMore = isGoMore;
        this.sleepType = sleepType;
    }

    @Generated
    public SleepEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getSleepId() {
        return sleepId;
    }

    public void setSleepId(Long sleepId) {
        this.sleepId = sleepId;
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

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Integer getDeep() {
        return deep;
    }

    public void setDeep(Integer deep) {
        this.deep = deep;
    }

    public Integer getLight() {
        return light;
    }

    public void setLight(Integer light) {
        this.light = light;
    }

    public Integer getRem() {
        return rem;
    }

    public void setRem(Integer rem) {
        this.rem = rem;
    }

    public Integer getAwake() {
        return awake;
    }

    public void setAwake(Integer awake) {
        this.awake = awake;
    }

    public Integer getNapTime() {
        return napTime;
    }

    public void setNapTime(Integer napTime) {
        this.napTime = napTime;
    }

    public Integer getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(Integer totalTime) {
        this.totalTime = totalTime;
    }

    public Integer getFallAsleepTime() {
        return fallAsleepTime;
    }

    public void setFallAsleepTime(Integer fallAsleepTime) {
        this.fallAsleepTime = fallAsleepTime;
    }

    public Integer getWakeUpTime() {
        return wakeUpTime;
    }

    public void setWakeUpTime(Integer wakeUpTime) {
        this.wakeUpTime = wakeUpTime;
    }

    public String getFallAsleepTimeFormat() {
        return fallAsleepTimeFormat;
    }

    public void setFallAsleepTimeFormat(String fallAsleepTimeFormat) {
        this.fallAsleepTimeFormat = fallAsleepTimeFormat;
    }

    public String getWakeUpTimeFormat() {
        return wakeUpTimeFormat;
    }

    public void setWakeUpTimeFormat(String wakeUpTimeFormat) {
        this.wakeUpTimeFormat = wakeUpTimeFormat;
    }

    public Boolean getIsGoMore() {
        return isGoMore;
    }

    public void setIsGoMore(Boolean isGoMore) {
        this.isGoMore = isGoMore;
    }

    public Integer getSleepType() {
        return sleepType;
    }

    public void setSleepType(Integer sleepType) {
        this.sleepType = sleepType;
    }

    @Override
    public String toString() {
        return "SleepEntity{"
                + "id=" + id
                + ", sleepId=" + sleepId
                + ", date=" + date
                + ", updateDate=" + updateDate
                + ", address=" + address
                + ", detail=" + detail
                + ", deep=" + deep
                + ", light=" + light
                + ", rem=" + rem
                + ", awake=" + awake
                + ", napTime=" + napTime
                + ", totalTime=" + totalTime
                + ", fallAsleepTime=" + fallAsleepTime
                + ", wakeUpTime=" + wakeUpTime
                + ", fallAsleepTimeFormat=" + fallAsleepTimeFormat
                + ", wakeUpTimeFormat=" + wakeUpTimeFormat
                + ", isGoMore=" + isGoMore
                + ", sleepType=" + sleepType
                + '}';
    }
}
