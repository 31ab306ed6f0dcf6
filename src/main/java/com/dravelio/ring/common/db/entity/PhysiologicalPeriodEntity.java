package com.dravelio.ring.common.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PhysiologicalPeriodEntity {
    @Id(autoincrement = true)
    private Long id;

    @Generated
    public PhysiologicalPeriodEntity(Long id) {
        this.id = id;
    }

    @Generated
    public PhysiologicalPeriodEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
