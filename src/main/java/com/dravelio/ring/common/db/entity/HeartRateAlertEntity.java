package com.dravelio.ring.common.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class HeartRateAlertEntity {
    @Id(autoincrement = true)
    private Long id;
    private Boolean enable;
    private Integer hr;

    @Generated
    public HeartRateAlertEntity(Long id, Boolean enable, Integer hr) {
        this.id = id;
        this.enable = enable;
        this.hr = hr;
    }

    @Generated
    public HeartRateAlertEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Integer getHr() {
        return hr;
    }

    public void setHr(Integer hr) {
        this.hr = hr;
    }
}
