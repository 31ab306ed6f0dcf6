package com.dravelio.ring.common.db.entity;

import java.util.Date;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class WorkOutRecordsEntity {
    @Id(autoincrement = true)
    private Long id;
    private String address;
    private Date startDate;
    private Date endDate;
    private Integer trainingType;
    private Integer type;
    private Integer step;
    private Float calories;
    private Integer distance;
    private Integer trainingSeconds;
    private Integer trainingState;
    private Boolean isDetected;
    private Integer saveType;
    private Boolean show;
    private Long timeStamp;
    private Long saveTime;
    private Integer goalType;
    private Integer goalValue;
    private Integer heartRate;
    private Integer minHr;
    private Integer maxHr;
    private String hrList;
    private Integer lightMinutes;
    private Integer weightMinutes;
    private Integer aerobicMinutes;
    private Integer anaerobicMinutes;
    private Integer maxMinutes;
    private Integer averageStepFrequency;
    private Float climb;
    private String filePath;
    private String intensity;

    @Generated
    public WorkOutRecordsEntity(Long id, String address, Date startDate, Date endDate, Integer trainingType, Integer type, Integer step, Float calories, Integer distance, Integer trainingSeconds, Integer trainingState, Boolean isDetected, Integer saveType, Boolean show, Long timeStamp, Long saveTime, Integer goalType, Integer goalValue, Integer heartRate, Integer minHr, Integer maxHr, String hrList, Integer lightMinutes, Integer weightMinutes, Integer aerobicMinutes, Integer anaerobicMinutes, Integer maxMinutes, Integer averageStepFrequency, Float climb, String filePath, String intensity) {
        this.id = id;
        this.address = address;
        this.startDate = startDate;
        this.endDate = endDate;
        this.trainingType = trainingType;
        this.type = type;
        this.step = step;
        this.calories = calories;
        this.distance = distance;
        this.trainingSeconds = trainingSeconds;
        this.trainingState = trainingState;
        this.isDetected = isDetected;
        this.saveType = saveType;
        this.show = show;
        this.timeStamp = timeStamp;
        this.saveTime = saveTime;
        this.goalType = goalType;
        this.goalValue = goalValue;
        this.heartRate = heartRate;
        this.minHr = minHr;
        this.maxHr = maxHr;
        this.hrList = hrList;
        this.lightMinutes = lightMinutes;
        this.weightMinutes = weightMinutes;
        this.aerobicMinutes = aerobicMinutes;
        this.anaerobicMinutes = anaerobicMinutes;
        this.maxMinutes = maxMinutes;
        this.averageStepFrequency = averageStepFrequency;
        this.climb = climb;
        this.filePath = filePath;
        this.intensity = intensity;
    }

    @Generated
    public WorkOutRecordsEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Integer getTrainingType() {
        return trainingType;
    }

    public void setTrainingType(Integer trainingType) {
        this.trainingType = trainingType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStep() {
        return step;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public Float getCalories() {
        return calories;
    }

    public void setCalories(Float calories) {
        this.calories = calories;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public Integer getTrainingSeconds() {
        return trainingSeconds;
    }

    public void setTrainingSeconds(Integer trainingSeconds) {
        this.trainingSeconds = trainingSeconds;
    }

    public Integer getTrainingState() {
        return trainingState;
    }

    public void setTrainingState(Integer trainingState) {
        this.trainingState = trainingState;
    }

    public Boolean getIsDetected() {
        return isDetected;
    }

    public void setIsDetected(Boolean isDetected) {
        this.isDetected = isDetected;
    }

    public Integer getSaveType() {
        return saveType;
    }

    public void setSaveType(Integer saveType) {
        this.saveType = saveType;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(Long saveTime) {
        this.saveTime = saveTime;
    }

    public Integer getGoalType() {
        return goalType;
    }

    public void setGoalType(Integer goalType) {
        this.goalType = goalType;
    }

    public Integer getGoalValue() {
        return goalValue;
    }

    public void setGoalValue(Integer goalValue) {
        this.goalValue = goalValue;
    }

    public Integer getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public Integer getMinHr() {
        return minHr;
    }

    public void setMinHr(Integer minHr) {
        this.minHr = minHr;
    }

    public Integer getMaxHr() {
        return maxHr;
    }

    public void setMaxHr(Integer maxHr) {
        this.maxHr = maxHr;
    }

    public String getHrList() {
        return hrList;
    }

    public void setHrList(String hrList) {
        this.hrList = hrList;
    }

    public Integer getLightMinutes() {
        return lightMinutes;
    }

    public void setLightMinutes(Integer lightMinutes) {
        this.lightMinutes = lightMinutes;
    }

    public Integer getWeightMinutes() {
        return weightMinutes;
    }

    public void setWeightMinutes(Integer weightMinutes) {
        this.weightMinutes = weightMinutes;
    }

    public Integer getAerobicMinutes() {
        return aerobicMinutes;
    }

    public void setAerobicMinutes(Integer aerobicMinutes) {
        this.aerobicMinutes = aerobicMinutes;
    }

    public Integer getAnaerobicMinutes() {
        return anaerobicMinutes;
    }

    public void setAnaerobicMinutes(Integer anaerobicMinutes) {
        this.anaerobicMinutes = anaerobicMinutes;
    }

    public Integer getMaxMinutes() {
        return maxMinutes;
    }

    public void setMaxMinutes(Integer maxMinutes) {
        this.maxMinutes = maxMinutes;
    }

    public Integer getAverageStepFrequency() {
        return averageStepFrequency;
    }

    public void setAverageStepFrequency(Integer averageStepFrequency) {
        this.averageStepFrequency = averageStepFrequency;
    }

    public Float getClimb() {
        return climb;
    }

    public void setClimb(Float climb) {
        this.climb = climb;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getIntensity() {
        return intensity;
    }

    public void setIntensity(String intensity) {
        this.intensity = intensity;
    }

    /** Copies every value but the key from the given record into this one. */
    public void copy(WorkOutRecordsEntity other) {
        this.address = other.address;
        this.startDate = other.startDate;
        this.endDate = other.endDate;
        this.trainingType = other.trainingType;
        this.type = other.type;
        this.step = other.step;
        this.calories = other.calories;
        this.distance = other.distance;
        this.trainingSeconds = other.trainingSeconds;
        this.trainingState = other.trainingState;
        this.isDetected = other.isDetected;
        this.saveType = other.saveType;
        this.show = other.show;
        this.timeStamp = other.timeStamp;
        this.saveTime = other.saveTime;
        this.goalType = other.goalType;
        this.goalValue = other.goalValue;
        this.heartRate = other.heartRate;
        this.minHr = other.minHr;
        this.maxHr = other.maxHr;
        this.hrList = other.hrList;
        this.lightMinutes = other.lightMinutes;
        this.weightMinutes = other.weightMinutes;
        this.aerobicMinutes = other.aerobicMinutes;
        this.anaerobicMinutes = other.anaerobicMinutes;
        this.maxMinutes = other.maxMinutes;
        this.averageStepFrequency = other.averageStepFrequency;
        this.climb = other.climb;
        this.filePath = other.filePath;
        this.intensity = other.intensity;
    }

    @Override
    public String toString() {
        return "WorkOutRecordsEntity{"
                + "id=" + id
                + ", address=" + address
                + ", startDate=" + startDate
                + ", endDate=" + endDate
                + ", trainingType=" + trainingType
                + ", type=" + type
                + ", step=" + step
                + ", calories=" + calories
                + ", distance=" + distance
                + ", trainingSeconds=" + trainingSeconds
                + ", trainingState=" + trainingState
                + ", isDetected=" + isDetected
                + ", saveType=" + saveType
                + ", show=" + show
                + ", timeStamp=" + timeStamp
                + ", saveTime=" + saveTime
                + ", goalType=" + goalType
                + ", goalValue=" + goalValue
                + ", heartRate=" + heartRate
                + ", minHr=" + minHr
                + ", maxHr=" + maxHr
                + ", hrList=" + hrList
                + ", lightMinutes=" + lightMinutes
                + ", weightMinutes=" + weightMinutes
                + ", aerobicMinutes=" + aerobicMinutes
                + ", anaerobicMinutes=" + anaerobicMinutes
                + ", maxMinutes=" + maxMinutes
                + ", averageStepFrequency=" + averageStepFrequency
                + ", climb=" + climb
                + ", filePath=" + filePath
                + ", intensity=" + intensity
                + '}';
    }
}
