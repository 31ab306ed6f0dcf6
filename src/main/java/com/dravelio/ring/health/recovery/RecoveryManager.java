package com.dravelio.ring.health.recovery;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.RecoveryEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.UserEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.health.convert.HeartRateEntityMapper;
import app.health.convert.HrvEntityMapper;
import prefs.ConnectionState;
import repository.ActivityRepository;
import repository.RecoveryRepository;
import repository.SleepRepository;
import repository.UserRepository;
import scheduler.MainThreadScheduler;
import schedulers.IoScheduler;
import settings.HeightPrefs;
import settings.WeightPrefs;
import util.DateUtils2;
import tools.LocaleUtils;

/**
 * Shared helpers of the AI recovery and insight requests, and the recovery request itself.
 */
public class RecoveryManager {
    private static final RecoveryManager INSTANCE = new RecoveryManager();
    private final Random random = new Random();
    private boolean requesting;

    public static RecoveryManager getInstance() {
        return INSTANCE;
    }

    /**
     * True for a ring with recovery (GoMore) once last night's sleep is stored, while today has no
     * recovery result yet and none is being asked for.
     */
    public boolean isReady() {
        return ConnectionState.isGomoreSupported() && !requesting
                && !SleepRepository.getInstance().getDayEntities(new Date()).isEmpty()
                && new RecoveryRepository().queryByDate(new Date()) == null;
    }

    /**
     * Asks the AI for today's recovery from the stored profile, yesterday's activity and the last
     * seven nights. The reply's score and texts are stored for today and posted as recoveryEvent.
     */
    public void requestRecovery() {
        requesting = true;
        String prompt = RecoveryPromptBuilder.buildRecoveryPrompt(buildQuestion(),
                LocaleUtils.getLanguageName(RingApplication.getAppContext()));
        new RecoveryApi().request(prompt, randomFactor())
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(this::saveRecovery, throwable -> {
                    requesting = false;
                    throwable.printStackTrace();
                });
    }

    /** Stores the reply's JSON ({score, title, desc, suggest, encourage}) for today. */
    private void saveRecovery(RecoveryResp resp) {
        requesting = false;
        if (resp.getChoices() == null || resp.getChoices().isEmpty()) {
            return;
        }
        Matcher matcher = Pattern.compile("\\{[^}]*\\}").matcher(resp.getChoices().get(0).getMessage().getContent());
        if (!matcher.find()) {
            return;
        }
        RecoveryEntity entity = new Gson().fromJson(matcher.group(), RecoveryEntity.class);
        if (entity.getScore() == null) {
            return;
        }
        entity.setDate(new Date());
        new RecoveryRepository().save(entity);
        RingApplication.eventViewModel.recoveryEvent.setValue(entity);
    }

    private RecoveryQuestionBean buildQuestion() {
        RecoveryQuestionBean bean = new RecoveryQuestionBean();
        UserEntity user = new UserRepository().getUser();
        bean.sex = user.getGender() == 1 ? "男" : "女";
        bean.age = Calendar.getInstance().get(Calendar.YEAR) - user.getBirthYear();
        bean.height = HeightPrefs.getHeightCm();
        bean.weight = WeightPrefs.getWeightKg();
        bean.staticTime = -1;
        ActivityEntity activity = ActivityRepository.getInstance().queryByDate(DateUtils2.addDays(new Date(), -1));
        if (activity != null) {
            bean.yesterdaySteps = activity.getSteps();
            bean.goalSteps = activity.getGoalSteps();
            bean.kcal = activity.getCalories().intValue();
            bean.trainingTime = activity.getTime();
        }
        // Index 0 is last night (the sleep that ended today), then the nights before it.
        bean.nearly7DaySleepList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            Date day = DateUtils2.addDays(new Date(), -i);
            List<SleepEntity> sleeps = SleepRepository.getInstance().findByDate(day);
            if (!sleeps.isEmpty()) {
                bean.nearly7DaySleepList.add(describeNight(day, sleeps));
            }
        }
        return bean;
    }

    private RecoveryQuestionBean.SleepMsgBean describeNight(Date day, List<SleepEntity> sleeps) {
        RecoveryQuestionBean.SleepMsgBean night = new RecoveryQuestionBean.SleepMsgBean();
        night.longSleepList = new ArrayList<>();
        night.napSleepList = new ArrayList<>();
        for (SleepEntity entity : sleeps) {
            if (entity.getSleepType() == 0) {
                RecoveryQuestionBean.LongSleepBean sleep = new RecoveryQuestionBean.LongSleepBean();
                sleep.startSleepTime = entity.getFallAsleepTimeFormat();
                sleep.endSleepTime = entity.getWakeUpTimeFormat();
                sleep.deepSleepTime = entity.getDeep();
                sleep.lightSleepTime = entity.getLight();
                sleep.remSleepTime = entity.getRem();
                sleep.awakeTime = entity.getAwake();
                sleep.duration = sleep.deepSleepTime + sleep.lightSleepTime + sleep.remSleepTime;
                night.longSleepList.add(sleep);
                night.restingHeartRate = getMinPositive(HeartRateEntityMapper.loadHeartRateRange(day, entity.getFallAsleepTime(), entity.getWakeUpTime()));
                night.sleepAverageHRV = average(HrvEntityMapper.loadHrvRange(day, entity.getFallAsleepTime(), entity.getWakeUpTime()));
            } else {
                RecoveryQuestionBean.NapSleepBean nap = new RecoveryQuestionBean.NapSleepBean();
                nap.startSleepTime = entity.getFallAsleepTimeFormat();
                nap.endSleepTime = entity.getWakeUpTimeFormat();
                nap.duration = entity.getNapTime();
                night.napSleepList.add(nap);
            }
        }
        return night;
    }

    /** Average of the positive values, truncated to int, or 0 if none is positive. */
    private int average(List<Float> values) {
        int sum = 0;
        int count = 0;
        for (Float value : values) {
            if (value.intValue() > 0) {
                sum += value.intValue();
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /** Smallest positive value, truncated to int, or 0 if none is positive. */
    public int getMinPositive(List<Float> values) {
        int min = 0;
        for (Float value : values) {
            int v = value.intValue();
            if (v > 0 && (min == 0 || v < min)) {
                min = v;
            }
        }
        return min;
    }

    /** A sampling temperature between 0.5 and 1.0, so replies to the same prompt vary. */
    public float randomFactor() {
        return 0.5f + random.nextFloat() * 0.5f;
    }
}
