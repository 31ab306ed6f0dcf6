package com.dravelio.ring.common.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GoalSettingEntity {
    @Id(autoincrement = true)
    private Long id;

    @Generated
    public GoalSettingEntity(Long id) {
        this.id = id;
    }

    @Generated
    public GoalSettingEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
