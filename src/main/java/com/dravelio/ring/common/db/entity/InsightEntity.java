package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class InsightEntity {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String content;
    private Integer suggest;
    private Integer state;
    private Date saveTime;
    private Long setTime;
    private Integer targetRange;
    private Boolean conditionFour;

    @Generated
    public InsightEntity(Long id, String title, String content, Integer suggest, Integer state, Date saveTime, Long setTime, Integer targetRange, Boolean conditionFour) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.suggest = suggest;
        this.state = state;
        this.saveTime = saveTime;
        this.setTime = setTime;
        this.targetRange = targetRange;
        this.conditionFour = conditionFour;
    }

    @Generated
    public InsightEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getSuggest() {
        return suggest;
    }

    public void setSuggest(Integer suggest) {
        this.suggest = suggest;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Date getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Date saveTime) {
        this.saveTime = saveTime;
    }

    public Long getSetTime() {
        return setTime;
    }

    public void setSetTime(Long setTime) {
        this.setTime = setTime;
    }

    public Integer getTargetRange() {
        return targetRange;
    }

    public void setTargetRange(Integer targetRange) {
        this.targetRange = targetRange;
    }

    public Boolean getConditionFour() {
        return conditionFour;
    }

    public void setConditionFour(Boolean conditionFour) {
        this.conditionFour = conditionFour;
    }

    @Override
    public String toString() {
        return "InsightEntity{"
                + "id=" + id
                + ", title=" + title
                + ", content=" + content
                + ", suggest=" + suggest
                + ", state=" + state
                + ", saveTime=" + saveTime
                + ", setTime=" + setTime
                + ", targetRange=" + targetRange
                + ", conditionFour=" + conditionFour
                + '}';
    }
}
