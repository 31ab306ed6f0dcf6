package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SleepChronotypeEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Integer bedtime;

    @Generated
    public SleepChronotypeEntity(Long id, Date date, Integer bedtime) {
        this.id = id;
        this.date = date;
        this.bedtime = bedtime;
    }

    @Generated
    public SleepChronotypeEntity() {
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

    public Integer getBedtime() {
        return bedtime;
    }

    public void setBedtime(Integer bedtime) {
        this.bedtime = bedtime;
    }
}
