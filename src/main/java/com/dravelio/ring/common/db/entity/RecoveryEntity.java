package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RecoveryEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Integer score;
    private String title;
    private String desc;
    private String suggest;
    private String encourage;

    @Generated
    public RecoveryEntity(Long id, Date date, Integer score, String title, String desc, String suggest, String encourage) {
        this.id = id;
        this.date = date;
        this.score = score;
        this.title = title;
        this.desc = desc;
        this.suggest = suggest;
        this.encourage = encourage;
    }

    @Generated
    public RecoveryEntity() {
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

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSuggest() {
        return suggest;
    }

    public void setSuggest(String suggest) {
        this.suggest = suggest;
    }

    public String getEncourage() {
        return encourage;
    }

    public void setEncourage(String encourage) {
        this.encourage = encourage;
    }
}
