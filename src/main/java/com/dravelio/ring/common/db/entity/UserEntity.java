package com.dravelio.ring.common.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class UserEntity {
    @Id(autoincrement = true)
    private Long id;
    private Integer birthYear;
    private Integer gender;

    @Generated
    public UserEntity(Long id, Integer birthYear, Integer gender) {
        this.id = id;
        this.birthYear = birthYear;
        this.gender = gender;
    }

    @Generated
    public UserEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }
}
