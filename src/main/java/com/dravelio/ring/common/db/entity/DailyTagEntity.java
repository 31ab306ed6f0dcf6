package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class DailyTagEntity {
    @Id(autoincrement = true)
    private Long id;
    private Date date;
    private Integer moodValue;
    private String userDairy;
    private String selectedDefaultFeelingTags;
    private String selectedCustomFeelingTags;
    private String customFeelingTags;
    private String selectedDefaultEatTags;
    private String selectedCustomEatTags;
    private String customEatTags;
    private String selectedDefaultExerciseTags;
    private String selectedCustomExerciseTags;
    private String customExerciseTags;
    private String selectedDefaultEntertainmentTags;
    private String selectedCustomEntertainmentTags;
    private String customEntertainmentTags;
    private String selectedDefaultSymptomsTags;
    private String selectedCustomSymptomsTags;
    private String customSymptomsTags;

    @Generated
    public DailyTagEntity(Long id, Date date, Integer moodValue, String userDairy, String selectedDefaultFeelingTags, String selectedCustomFeelingTags, String customFeelingTags, String selectedDefaultEatTags, String selectedCustomEatTags, String customEatTags, String selectedDefaultExerciseTags, String selectedCustomExerciseTags, String customExerciseTags, String selectedDefaultEntertainmentTags, String selectedCustomEntertainmentTags, String customEntertainmentTags, String selectedDefaultSymptomsTags, String selectedCustomSymptomsTags, String customSymptomsTags) {
        this.id = id;
        this.date = date;
        this.moodValue = moodValue;
        this.userDairy = userDairy;
        this.selectedDefaultFeelingTags = selectedDefaultFeelingTags;
        this.selectedCustomFeelingTags = selectedCustomFeelingTags;
        this.customFeelingTags = customFeelingTags;
        this.selectedDefaultEatTags = selectedDefaultEatTags;
        this.selectedCustomEatTags = selectedCustomEatTags;
        this.customEatTags = customEatTags;
        this.selectedDefaultExerciseTags = selectedDefaultExerciseTags;
        this.selectedCustomExerciseTags = selectedCustomExerciseTags;
        this.customExerciseTags = customExerciseTags;
        this.selectedDefaultEntertainmentTags = selectedDefaultEntertainmentTags;
        this.selectedCustomEntertainmentTags = selectedCustomEntertainmentTags;
        this.customEntertainmentTags = customEntertainmentTags;
        this.selectedDefaultSymptomsTags = selectedDefaultSymptomsTags;
        this.selectedCustomSymptomsTags = selectedCustomSymptomsTags;
        this.customSymptomsTags = customSymptomsTags;
    }

    @Generated
    public DailyTagEntity() {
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

    public Integer getMoodValue() {
        return moodValue;
    }

    public void setMoodValue(Integer moodValue) {
        this.moodValue = moodValue;
    }

    public String getUserDairy() {
        return userDairy;
    }

    public void setUserDairy(String userDairy) {
        this.userDairy = userDairy;
    }

    public String getSelectedDefaultFeelingTags() {
        return selectedDefaultFeelingTags;
    }

    public void setSelectedDefaultFeelingTags(String selectedDefaultFeelingTags) {
        this.selectedDefaultFeelingTags = selectedDefaultFeelingTags;
    }

    public String getSelectedCustomFeelingTags() {
        return selectedCustomFeelingTags;
    }

    public void setSelectedCustomFeelingTags(String selectedCustomFeelingTags) {
        this.selectedCustomFeelingTags = selectedCustomFeelingTags;
    }

    public String getCustomFeelingTags() {
        return customFeelingTags;
    }

    public void setCustomFeelingTags(String customFeelingTags) {
        this.customFeelingTags = customFeelingTags;
    }

    public String getSelectedDefaultEatTags() {
        return selectedDefaultEatTags;
    }

    public void setSelectedDefaultEatTags(String selectedDefaultEatTags) {
        this.selectedDefaultEatTags = selectedDefaultEatTags;
    }

    public String getSelectedCustomEatTags() {
        return selectedCustomEatTags;
    }

    public void setSelectedCustomEatTags(String selectedCustomEatTags) {
        this.selectedCustomEatTags = selectedCustomEatTags;
    }

    public String getCustomEatTags() {
        return customEatTags;
    }

    public void setCustomEatTags(String customEatTags) {
        this.customEatTags = customEatTags;
    }

    public String getSelectedDefaultExerciseTags() {
        return selectedDefaultExerciseTags;
    }

    public void setSelectedDefaultExerciseTags(String selectedDefaultExerciseTags) {
        this.selectedDefaultExerciseTags = selectedDefaultExerciseTags;
    }

    public String getSelectedCustomExerciseTags() {
        return selectedCustomExerciseTags;
    }

    public void setSelectedCustomExerciseTags(String selectedCustomExerciseTags) {
        this.selectedCustomExerciseTags = selectedCustomExerciseTags;
    }

    public String getCustomExerciseTags() {
        return customExerciseTags;
    }

    public void setCustomExerciseTags(String customExerciseTags) {
        this.customExerciseTags = customExerciseTags;
    }

    public String getSelectedDefaultEntertainmentTags() {
        return selectedDefaultEntertainmentTags;
    }

    public void setSelectedDefaultEntertainmentTags(String selectedDefaultEntertainmentTags) {
        this.selectedDefaultEntertainmentTags = selectedDefaultEntertainmentTags;
    }

    public String getSelectedCustomEntertainmentTags() {
        return selectedCustomEntertainmentTags;
    }

    public void setSelectedCustomEntertainmentTags(String selectedCustomEntertainmentTags) {
        this.selectedCustomEntertainmentTags = selectedCustomEntertainmentTags;
    }

    public String getCustomEntertainmentTags() {
        return customEntertainmentTags;
    }

    public void setCustomEntertainmentTags(String customEntertainmentTags) {
        this.customEntertainmentTags = customEntertainmentTags;
    }

    public String getSelectedDefaultSymptomsTags() {
        return selectedDefaultSymptomsTags;
    }

    public void setSelectedDefaultSymptomsTags(String selectedDefaultSymptomsTags) {
        this.selectedDefaultSymptomsTags = selectedDefaultSymptomsTags;
    }

    public String getSelectedCustomSymptomsTags() {
        return selectedCustomSymptomsTags;
    }

    public void setSelectedCustomSymptomsTags(String selectedCustomSymptomsTags) {
        this.selectedCustomSymptomsTags = selectedCustomSymptomsTags;
    }

    public String getCustomSymptomsTags() {
        return customSymptomsTags;
    }

    public void setCustomSymptomsTags(String customSymptomsTags) {
        this.customSymptomsTags = customSymptomsTags;
    }
}
