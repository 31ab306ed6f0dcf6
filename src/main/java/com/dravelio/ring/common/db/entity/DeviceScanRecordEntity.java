package com.dravelio.ring.common.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DeviceScanRecordEntity {
    @Id(autoincrement = true)
    private Long id;

    @Generated
    public DeviceScanRecordEntity(Long id) {
        this.id = id;
    }

    @Generated
    public DeviceScanRecordEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
