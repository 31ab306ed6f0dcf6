package com.dravelio.ring.health.recovery;

import java.util.List;

/**
 * What the recovery prompt is built from: the profile, yesterday's activity and up to seven
 * nights of sleep with their resting heart rate and HRV. Times are "HH:mm", durations minutes.
 */
public class RecoveryQuestionBean {
    public String sex;
    public int age;
    public int height;
    public int weight;
    public int yesterdaySteps;
    public int goalSteps;
    public int kcal;
    /** Sedentary minutes; below 0 leaves them out of the prompt. */
    public int staticTime;
    public int trainingTime;
    public List<SleepMsgBean> nearly7DaySleepList;

    public static class SleepMsgBean {
        public List<LongSleepBean> longSleepList;
        public List<NapSleepBean> napSleepList;
        public int restingHeartRate;
        public int sleepAverageHRV;
    }

    public static class LongSleepBean {
        public String startSleepTime;
        public String endSleepTime;
        public int duration;
        public int remSleepTime;
        public int lightSleepTime;
        public int deepSleepTime;
        public int awakeTime;
    }

    public static class NapSleepBean {
        public String startSleepTime;
        public String endSleepTime;
        public int duration;
    }
}
