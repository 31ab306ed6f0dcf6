/*
 * Turns the user's stored health records into text prompts for a remote insight request and stores
 * the parsed reply as an InsightEntity. getInsightPrompt and getInsightPromptTraditional build the
 * same prompt shapes in simplified and traditional script. Each picks a shape from yesterday's
 * heart-rate count, last night's sleep, the step, sitting and sleep checks, the diary-tag count, a
 * random draw and the last seven days of saved insights, or returns an empty string.
 * saveInsightMessage stores a no-suggestion placeholder for an empty prompt and otherwise calls
 * requestInsight, whose reply handleInsightResponse parses and saves. The three day fields are
 * fixed at construction, while most checks read the clock on each call.
 */
package com.dravelio.ring.health.Insights;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.DailyTagEntity;
import com.dravelio.ring.common.db.entity.InsightEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.TimingStepsEntity;
import com.dravelio.ring.common.db.entity.UserEntity;
import com.dravelio.ring.health.dailytag.DailyTagDetailActivity;
import com.dravelio.ring.health.dailytag.DailyTagType;
import com.dravelio.ring.health.recovery.RecoveryApi;
import com.dravelio.ring.health.recovery.RecoveryManager;
import com.dravelio.ring.health.recovery.RecoveryResp;

import settings.HeightPrefs;
import settings.WeightPrefs;
import entry.ArrayEntry;
import app.health.convert.HeartRateEntityMapper;
import app.health.convert.HrvEntityMapper;
import schedulers.IoScheduler;
import log.Logger;
import scheduler.MainThreadScheduler;
import repository.ActivityRepository;
import repository.DailyTagRepository;
import repository.InsightRepository;
import repository.SleepRepository;
import repository.TimingStepsRepository;
import repository.UserRepository;
import tag.DailyTagItem;
import timing.ArrayEntryStore;
import store.TimingHeartRateStore;
import app.util.JsonUtils;
import tools.LocaleUtils;
import util.DateUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class InsightCondition {
    /**
     * These three dates are computed once when the instance is built and are used by
     * isSittingTooLong, isInsightTargetPending and the prompt builders. buildDaySummary and the
     * sleep and step checks take their own dates from the clock on each call, so an instance kept
     * past midnight compares against different days in different places.
     */
    private Date dateYesterday = DateUtils2.addDays(new Date(), -1);
    private Date dateTwoDaysAgo = DateUtils2.addDays(new Date(), -2);
    private Date dateThreeDaysAgo = DateUtils2.addDays(new Date(), -3);

    /**
     * This is a fraction of the goal. isStepsLow scales it to a percentage before comparing.
     */
    private float stepLowRatio = 0.15f;//步数完成百分比阈值

    /**
     * isSittingTooLong multiplies its counted slots by 60 and flags only when the product is
     * strictly greater than this. Example: 9 slots give 540 and flag, while 8 slots give exactly
     * 480 and do not.
     */
    private int maxSittingMinutes = 8 * 60;//久坐时间大于八小时
    private int minSleepMinutes = 4 * 60;//睡眠少于四小时
    /**
     * This is a fraction of the night's total minutes, applied per entry in isDeepSleepLow.
     */
    private float deepSleepRatio = 0.15f;//低于15%
    /**
     * This is a fraction of the night's total minutes, applied in isRemSleepLow to the REM minutes
     * summed over all entries.
     */
    private float remSleepRatio = 0.15f;//低于15%

    /**
     * The context is needed for the string resources, the default tag names and the reply-language
     * name placed in each prompt.
     */
    Context context;
    InsightRepository insightRepo;

    /**
     * The value is zero until pickRandomChance runs, and after that it holds Integer.MAX_VALUE / 4
     * (536870911). saveInsightMessage copies it into the placeholder record it saves for an empty
     * prompt.
     */
    private int targetRange;

    /**
     * The constructor creates the insight repository used both for the history checks and for
     * saving replies. Apart from the date fields, nothing is read here.
     */
    public InsightCondition(Context context) {
        insightRepo = new InsightRepository();
        this.context = context;
    }

    private List<DailyTagItem> buildSelectedTags(String selectedDefaultTags, String selectedCustomTags, String customTags, DailyTagType type, int mood) {
        // Returns every tag of one category with its selected flag set. It starts with the default
        // items from buildTagList, marked by the stored index list, and then adds one titled item
        // per stored custom name. Example: four default eat names, selected defaults [0,2], custom
        // ["Tea"] and selected custom ["Tea"] give five items, three of them selected. A null or
        // empty JSON string skips its part.
        List<DailyTagItem> selectedTags = new ArrayList<>(buildTagList(type, mood));
        // 预定义标签
        if (selectedDefaultTags != null && !selectedDefaultTags.isEmpty()) {
            Logger.debug("getDailyTags:" + selectedTags);
            List<Integer> selectedDefaultTagArray = JsonUtils.fromJson(selectedDefaultTags, Integer[].class);
            for (int i = 0; i < selectedDefaultTagArray.size(); i++) {
                if (!selectedTags.isEmpty()) {
                    // Each stored index must lie within the default list, because get throws on an
                    // index past its end. The isEmpty guard only skips the marking when the
                    // category has no default names at all.
                    selectedTags.get(selectedDefaultTagArray.get(i)).setSelected(true);
                }
            }
        }
        // 自定义标签
        if (customTags != null && !customTags.isEmpty()) {
            // Custom names come back in stored order and are appended after all default items.
            List<String> customTagArray = JsonUtils.fromJson(customTags, String[].class);
            List<String> selectedCustomTagArray = new ArrayList<>();
            if (selectedCustomTags != null && !selectedCustomTags.isEmpty()) {
                selectedCustomTagArray = JsonUtils.fromJson(selectedCustomTags, String[].class);
            }
            for (int i = 0; i < customTagArray.size(); i++) {
                DailyTagItem dailyTagItem = new DailyTagItem();
                dailyTagItem.setTitle(customTagArray.get(i));
                dailyTagItem.setType(type);
                // Selection matches by name equality, so custom items that share a name are all
                // marked. These items never get setIndex called. joinTagNames looks up a default
                // name only for a non-negative index and otherwise prints the stored title.
                if (selectedCustomTagArray.contains(customTagArray.get(i))) {
                    dailyTagItem.setSelected(true);
                }
                selectedTags.add(dailyTagItem);
            }
        }
        return selectedTags;
    }

    // 按默认标签生成标签项
    private List<DailyTagItem> buildTagList(DailyTagType type, int mood) {
        // Builds one item per default name, carrying only its position and category, and never
        // marks it selected. The display text is not stored; joinTagNames fetches it later by that
        // position. FEELINGS names depend on the mood value, and a category outside the switch
        // gives an empty list.
        List<DailyTagItem> selectedTags = new ArrayList<>();
        List<String> result = new ArrayList<>();
        switch (type) {
            case FEELINGS:
                result.addAll(DailyTagDetailActivity.getTagNames(context, type, mood));
                break;
            case EAT:
                result.addAll(Arrays.asList(context.getResources().getStringArray(R.array.daily_tag_eat_tags)));
                break;
            case EXERCISE:
                result.addAll(Arrays.asList(context.getResources().getStringArray(R.array.daily_tag_exercise_tags)));
                break;
            case ENTERTAINMENT:
                result.addAll(Arrays.asList(context.getResources().getStringArray(R.array.daily_tag_entertainment_tags)));
                break;
            case SYMPTOMS:
                result.addAll(Arrays.asList(context.getResources().getStringArray(R.array.daily_tag_symptoms_tags)));
                break;
        }
        for (int i = 0; i < result.size(); i++) {
            DailyTagItem defaultTagItem = new DailyTagItem();
            defaultTagItem.setIndex(i);
            defaultTagItem.setType(type);
            selectedTags.add(defaultTagItem);
        }
        return selectedTags;
    }

    private String buildPersonalInfo() {
        // Describes the user in one simplified-Chinese sentence: gender, age, height in
        // centimetres and weight in kilograms. A gender code of 1 reads as male and any other
        // value as female. Age is only the difference of calendar years, so a birth year 30 before
        // the current one gives 30 whether or not the birthday has passed.
        StringBuilder personalInfoBuilder = new StringBuilder();
        UserRepository userRepository = new UserRepository();
        UserEntity userEntity = userRepository.getUser();
        if (userEntity.getGender() == 1) {
            personalInfoBuilder.append("性别是男性，");
        } else {
            personalInfoBuilder.append("性别是女性，");
        }
        int age = userEntity.getBirthYear();
        Calendar calendar = Calendar.getInstance();
        age = calendar.get(Calendar.YEAR) - age;
        personalInfoBuilder.append(age + "岁，");
        personalInfoBuilder.append("身高" + HeightPrefs.getHeightCm() + "厘米，");
        personalInfoBuilder.append("体重" + WeightPrefs.getWeightKg() + "公斤。");
        return personalInfoBuilder.toString();
    }

    private String buildPersonalInfoTraditional() {
        // Uses the same fields and rules as buildPersonalInfo, worded in traditional script with
        // its own unit words. The two methods must be kept in step whenever either changes.
        StringBuilder personalInfoBuilder = new StringBuilder();
        UserRepository userRepository = new UserRepository();
        UserEntity userEntity = userRepository.getUser();
        if (userEntity.getGender() == 1) {
            personalInfoBuilder.append("性别是男性，");
        } else {
            personalInfoBuilder.append("性别是女性，");
        }
        int age = userEntity.getBirthYear();
        Calendar calendar = Calendar.getInstance();
        age = calendar.get(Calendar.YEAR) - age;
        personalInfoBuilder.append(age + "歲，");
        personalInfoBuilder.append("身高" + HeightPrefs.getHeightCm() + "釐米，");
        personalInfoBuilder.append("體重" + WeightPrefs.getWeightKg() + "公斤。");
        return personalInfoBuilder.toString();
    }

    private String pickTitleHint() {
        // Collects one hint for each check that currently holds and returns one picked uniformly
        // at random, or an empty string when none hold. The checks run again here instead of
        // reusing earlier results. The first prompt branch calls this only after
        // hasAnyInsightCondition returned true, so there the list is normally non-empty.
        List<String> titleHintList = new ArrayList<>();
        if (isStepsLow()) titleHintList.add("昨天步数低于目标值");
        if (isSittingTooLong()) titleHintList.add("昨天久坐时间过长");
        if (isSleepTooShort()) titleHintList.add("昨天睡眠远低于健康的状态");
        if (isDeepSleepLow()) titleHintList.add("昨天深睡眠低于健康比例");
        if (isRemSleepLow()) titleHintList.add("昨天快速眼动低于健康比例");
        if (titleHintList.isEmpty()) return "";
        Random random = new Random();
        return titleHintList.get(random.nextInt(titleHintList.size()));
    }

    private String pickTitleHintTraditional() {
        // This is the traditional-script twin of pickTitleHint, running the same five checks in
        // the same order.
        List<String> titleHintList = new ArrayList<>();
        if (isStepsLow()) titleHintList.add("昨天步數低於目標值");
        if (isSittingTooLong()) titleHintList.add("昨天久坐時間過長");
        if (isSleepTooShort()) titleHintList.add("昨天睡眠遠低於健康的狀態");
        if (isDeepSleepLow()) titleHintList.add("昨天深睡眠低於健康比例");
        if (isRemSleepLow()) titleHintList.add("昨天快速眼動低於健康比例");
        if (titleHintList.isEmpty()) return "";
        Random random = new Random();
        return titleHintList.get(random.nextInt(titleHintList.size()));
    }

    private String buildDaySummary(Date date) {
        // These locals shadow the fields and are taken from the clock at this call. They only
        // decide which day label, if any, opens the summary.
        Date dateYesterday = DateUtils2.addDays(new Date(), -1);
        Date dateTwoDaysAgo = DateUtils2.addDays(new Date(), -2);
        Date dateThreeDaysAgo = DateUtils2.addDays(new Date(), -3);
        SleepRepository sleepRepository = SleepRepository.getInstance();
        // The night after the given date is read under the following day. That is the same
        // convention the prompt builders use when they read last night's sleep under today. A null
        // list empties the whole summary, which is how getInsightPrompt skips the second and third
        // days.
        List<SleepEntity> sleepEntityList = sleepRepository.findByDate(DateUtils2.addDays(date, 1));
        ActivityRepository activityRepository = ActivityRepository.getInstance();
        ActivityEntity activityEntity = activityRepository.queryByDate(date);
        TimingStepsRepository timingStepsRepository = new TimingStepsRepository();
        TimingStepsEntity timingStepsEntity = timingStepsRepository.getByDate(date);

        StringBuilder insightMessageBuilder = new StringBuilder();
        if (sleepEntityList != null) {
            List<Integer> arrayStep = new ArrayList<>();


            // Only the three most recent days get a label. Any other date starts directly with the
            // data lines.
            if (DateUtils2.formatDate(date).equals(DateUtils2.formatDate(dateYesterday)))
                insightMessageBuilder.append("昨天：");
            if (DateUtils2.formatDate(date).equals(DateUtils2.formatDate(dateTwoDaysAgo)))
                insightMessageBuilder.append("第二天：");
            if (DateUtils2.formatDate(date).equals(DateUtils2.formatDate(dateThreeDaysAgo)))
                insightMessageBuilder.append("第三天：");
            // The step line and the timing step series both need the activity row and the timing
            // row. Without either row, arrayStep stays empty and the sitting line reports 0
            // minutes.
            if (activityEntity != null && timingStepsEntity != null) {
                if (activityEntity.getSteps() != null) {
                    Logger.info("getInsightCondition ActivityEntity: " + JsonUtils.toJson(activityEntity));
                    Logger.info("getInsightCondition TimingStepsEntity: " + JsonUtils.toJson(timingStepsEntity));
                    insightMessageBuilder.append(String.format("\n步数：%d 步", activityEntity.getSteps()));
                    arrayStep = JsonUtils.fromJson(timingStepsEntity.getSteps(), Integer[].class);
                }
            }
            if (activityEntity != null && activityEntity.getCalories() != null) {
                insightMessageBuilder.append("\n燃烧卡路里：" + activityEntity.getCalories() + " 卡路里");
            }
            // Pairs each odd index with the next one and counts the pair when its two values sum
            // below 50. Every counted pair is reported as 60 minutes. Example: [0, 10, 20, 30, 40,
            // 5] counts pair (1,2) with a sum of 30, rejects (3,4) with 70, and skips index 5
            // because it has no partner, giving 60 minutes.
            int totalSittingCount = 0;
            for (int j = 0; j < arrayStep.size(); j++) {
                if (j % 2 != 0 && j < arrayStep.size() - 1)
                    totalSittingCount += arrayStep.get(j) + arrayStep.get(j + 1) < 50 ? 1 : 0;
            }
            // This line is written even when no step data exists, in which case the summary states
            // 0 minutes of sitting.
            insightMessageBuilder.append("\n久坐时间：" + totalSittingCount * 60 + " 分钟");
            if (activityEntity != null && activityEntity.getTime() != null)
                insightMessageBuilder.append("\n运动时间：" + (activityEntity.getTime()) + " 分钟");
            insightMessageBuilder.append("\n睡眠时间：");
            // Each entry with a nonzero total adds its minutes and time span directly after the
            // heading, with no separator between entries. An empty list leaves the heading bare.
            for (int j = 0; j < sleepEntityList.size(); j++) {
                SleepEntity sleepEntity = sleepEntityList.get(j);
                if (sleepEntity.getTotalTime() != 0) {
                    insightMessageBuilder.append(sleepEntity.getTotalTime() + "分钟(" + sleepEntity.getFallAsleepTimeFormat() + "-" + sleepEntity.getWakeUpTimeFormat() + ")");
                }
            }
            // Deep sleep is listed per entry, one line for each entry with nonzero deep minutes.
            // Light, REM and awake minutes are instead summed below.
            for (int j = 0; j < sleepEntityList.size(); j++) {
                SleepEntity sleepEntity = sleepEntityList.get(j);
                if (sleepEntity.getDeep() != 0) {
                    insightMessageBuilder.append("\n深度睡眠：" + sleepEntity.getDeep() + "分钟");
                }
            }
            int totalLightSleepCount = 0;
            int totalREMCount = 0;
            int totalAwakeCount = 0;
            int starttime = 0;
            int endtime = 0;
            // Besides the sums, this loop fixes the window for heart rate and HRV. The start is
            // the first entry's fall-asleep time and the end is the last entry's wake-up time.
            // With an empty list both stay 0.
            for (int j = 0; j < sleepEntityList.size(); j++) {
                SleepEntity sleepEntity = sleepEntityList.get(j);
                totalLightSleepCount += sleepEntity.getLight();
                totalREMCount += sleepEntity.getRem();
                totalAwakeCount += sleepEntity.getAwake();
                if (j == 0) {
                    starttime = sleepEntityList.get(j).getFallAsleepTime();
                }
                if (j == sleepEntityList.size() - 1) {
                    endtime = sleepEntityList.get(j).getWakeUpTime();
                }
            }
            if (totalLightSleepCount != 0)
                insightMessageBuilder.append("\n浅睡眠：" + totalLightSleepCount + "分钟");
            if (totalREMCount != 0)
                insightMessageBuilder.append("\n快速眼动睡眠：" + totalREMCount + "分钟");
            if (totalAwakeCount != 0)
                insightMessageBuilder.append("\n清醒时间：" + totalAwakeCount + "分钟");
            // The resting value is whatever getMinPositive returns for the readings in the sleep
            // window. A result of 0 omits the line.
            List<Float> heartRates = HeartRateEntityMapper.loadHeartRateRange(date, starttime, endtime);
            int restingHeartRate = RecoveryManager.getInstance().getMinPositive(heartRates);
            if (restingHeartRate != 0)
                insightMessageBuilder.append("\n静息心率：" + restingHeartRate + "次/分钟");

            List<Float> hrvs = HrvEntityMapper.loadHrvRange(date, starttime, endtime);
            int averageHRV = 0;
            int hrvCount = 0;
            // Averages only the positive readings, truncating each to an int first and dividing by
            // integer division. Example: 40.7, 0 and 52.2 become 40 and 52, and (40 + 52) / 2 =
            // 46. When no reading is positive the result stays 0 and the line is omitted.
            for (int k = 0; k < hrvs.size(); k++) {
                int hrv = hrvs.get(k).intValue();
                if (hrv > 0) {
                    averageHRV += hrv;
                    hrvCount++;
                }
            }
            if (hrvCount != 0) averageHRV = averageHRV / hrvCount;
            if (averageHRV != 0)
                insightMessageBuilder.append("\n睡眠平均心率变异性：" + averageHRV + "毫秒");
            // buildDailyTagKeywords runs twice here, once for the test and once for the text, and
            // reads the tag record again each time.
            if (!buildDailyTagKeywords(date).isEmpty())
                insightMessageBuilder.append("\n日记关键字：" + buildDailyTagKeywords(date));
        }
        return insightMessageBuilder.toString();
    }

    private String buildDaySummaryTraditional(Date date) {
        // Follows the same steps and order as buildDaySummary, with traditional-script labels and
        // without the activity logging. The two methods must change together.
        Date dateYesterday = DateUtils2.addDays(new Date(), -1);
        Date dateTwoDaysAgo = DateUtils2.addDays(new Date(), -2);
        Date dateThreeDaysAgo = DateUtils2.addDays(new Date(), -3);
        SleepRepository sleepRepository = SleepRepository.getInstance();
        List<SleepEntity> sleepEntityList = sleepRepository.findByDate(DateUtils2.addDays(date, 1));
        ActivityRepository activityRepository = ActivityRepository.getInstance();
        ActivityEntity activityEntity = activityRepository.queryByDate(date);
        TimingStepsRepository timingStepsRepository = new TimingStepsRepository();
        TimingStepsEntity timingStepsEntity = timingStepsRepository.getByDate(date);

        StringBuilder insightMessageBuilder = new StringBuilder();
        if (sleepEntityList != null) {
            List<Integer> arrayStep = new ArrayList<>();


            if (DateUtils2.formatDate(date).equals(DateUtils2.formatDate(dateYesterday)))
                insightMessageBuilder.append("昨天：");
            if (DateUtils2.formatDate(date).equals(DateUtils2.formatDate(dateTwoDaysAgo)))
                insightMessageBuilder.append("第二天：");
            if (DateUtils2.formatDate(date).equals(DateUtils2.formatDate(dateThreeDaysAgo)))
                insightMessageBuilder.append("第三天：");
            if (activityEntity != null && timingStepsEntity != null) {
                if (activityEntity.getSteps() != null) {
                    insightMessageBuilder.append(String.format("\n步數：%d 步", activityEntity.getSteps()));
                    arrayStep = JsonUtils.fromJson(timingStepsEntity.getSteps(), Integer[].class);
                }
            }
            if (activityEntity != null && activityEntity.getCalories() != null) {
                insightMessageBuilder.append("\n燃燒卡路里：" + activityEntity.getCalories() + " 卡路里");
            }
            int totalSittingCount = 0;
            for (int j = 0; j < arrayStep.size(); j++) {
                if (j % 2 != 0 && j < arrayStep.size() - 1)
                    totalSittingCount += arrayStep.get(j) + arrayStep.get(j + 1) < 50 ? 1 : 0;
            }
            insightMessageBuilder.append("\n久坐時間：" + totalSittingCount * 60 + " 分鐘");
            if (activityEntity != null && activityEntity.getTime() != null)
                insightMessageBuilder.append("\n運動時間：" + (activityEntity.getTime()) + " 分鐘");
            insightMessageBuilder.append("\n睡眠時間：");
            for (int j = 0; j < sleepEntityList.size(); j++) {
                SleepEntity sleepEntity = sleepEntityList.get(j);
                if (sleepEntity.getTotalTime() != 0) {
                    insightMessageBuilder.append(sleepEntity.getTotalTime() + "分鐘(" + sleepEntity.getFallAsleepTimeFormat() + "-" + sleepEntity.getWakeUpTimeFormat() + ")");
                }
            }
            for (int j = 0; j < sleepEntityList.size(); j++) {
                SleepEntity sleepEntity = sleepEntityList.get(j);
                if (sleepEntity.getDeep() != 0) {
                    insightMessageBuilder.append("\n深度睡眠：" + sleepEntity.getDeep() + "分鐘");
                }
            }
            int totalLightSleepCount = 0;
            int totalREMCount = 0;
            int totalAwakeCount = 0;
            int starttime = 0;
            int endtime = 0;
            for (int j = 0; j < sleepEntityList.size(); j++) {
                SleepEntity sleepEntity = sleepEntityList.get(j);
                totalLightSleepCount += sleepEntity.getLight();
                totalREMCount += sleepEntity.getRem();
                totalAwakeCount += sleepEntity.getAwake();
                if (j == 0) {
                    starttime = sleepEntityList.get(j).getFallAsleepTime();
                }
                if (j == sleepEntityList.size() - 1) {
                    endtime = sleepEntityList.get(j).getWakeUpTime();
                }
            }
            if (totalLightSleepCount != 0)
                insightMessageBuilder.append("\n淺睡眠：" + totalLightSleepCount + "分鐘");
            if (totalREMCount != 0)
                insightMessageBuilder.append("\n快速眼動睡眠：" + totalREMCount + "分鐘");
            if (totalAwakeCount != 0)
                insightMessageBuilder.append("\n清醒時間：" + totalAwakeCount + "分鐘");
            List<Float> heartRates = HeartRateEntityMapper.loadHeartRateRange(date, starttime, endtime);
            int restingHeartRate = RecoveryManager.getInstance().getMinPositive(heartRates);
            if (restingHeartRate != 0)
                insightMessageBuilder.append("\n靜息心率：" + restingHeartRate + "次/分鐘");

            List<Float> hrvs = HrvEntityMapper.loadHrvRange(date, starttime, endtime);
            int averageHRV = 0;
            int hrvCount = 0;
            for (int k = 0; k < hrvs.size(); k++) {
                int hrv = hrvs.get(k).intValue();
                if (hrv > 0) {
                    averageHRV += hrv;
                    hrvCount++;
                }
            }
            if (hrvCount != 0) averageHRV = averageHRV / hrvCount;
            if (averageHRV != 0)
                insightMessageBuilder.append("\n睡眠平均心率變異性：" + averageHRV + "毫秒");
            if (!buildDailyTagKeywords(date).isEmpty())
                insightMessageBuilder.append("\n日記關鍵字：" + buildDailyTagKeywords(date));
        }
        return insightMessageBuilder.toString();
    }


    private String buildDailyTagKeywords(Date date) {
        String selectedDefaultFeelingTags, selectedDefaultEatTags, selectedDefaultExerciseTags, selectedDefaultEntertainmentTags, selectedDefaultSymptomsTags;
        String selectedCustomFeelingTags, selectedCustomEatTags, selectedCustomExerciseTags, selectedCustomEntertainmentTags, selectedCustomSymptomsTags;
        String customFeelingTags, customEatTags, customExerciseTags, customEntertainmentTags, customSymptomsTags;
        DailyTagRepository dailyTagRepository = DailyTagRepository.getInstance();
        DailyTagEntity dailyTagEntity = dailyTagRepository.getByDate(date);
        // No record, or a record without a mood value, yields an empty string, which the day
        // summaries treat as no keyword line. The mood value selects the feeling tag names and is
        // passed to every category.
        if (dailyTagEntity == null || dailyTagEntity.getMoodValue() == null) return "";
        selectedDefaultFeelingTags = dailyTagEntity.getSelectedDefaultFeelingTags();
        selectedCustomFeelingTags = dailyTagEntity.getSelectedCustomFeelingTags();
        customFeelingTags = dailyTagEntity.getCustomFeelingTags();
        List<DailyTagItem> feelingsTags = buildSelectedTags(selectedDefaultFeelingTags, selectedCustomFeelingTags, customFeelingTags, DailyTagType.FEELINGS, dailyTagEntity.getMoodValue());
        selectedDefaultEatTags = dailyTagEntity.getSelectedDefaultEatTags();
        selectedCustomEatTags = dailyTagEntity.getSelectedCustomEatTags();
        customEatTags = dailyTagEntity.getCustomEatTags();
        List<DailyTagItem> eatTags = buildSelectedTags(selectedDefaultEatTags, selectedCustomEatTags, customEatTags, DailyTagType.EAT, dailyTagEntity.getMoodValue());
        selectedDefaultEntertainmentTags = dailyTagEntity.getSelectedDefaultEntertainmentTags();
        selectedCustomEntertainmentTags = dailyTagEntity.getSelectedCustomEntertainmentTags();
        customEntertainmentTags = dailyTagEntity.getCustomEntertainmentTags();
        List<DailyTagItem> entertainmentTags = buildSelectedTags(selectedDefaultEntertainmentTags, selectedCustomEntertainmentTags, customEntertainmentTags, DailyTagType.ENTERTAINMENT, dailyTagEntity.getMoodValue());
        selectedDefaultExerciseTags = dailyTagEntity.getSelectedDefaultExerciseTags();
        selectedCustomExerciseTags = dailyTagEntity.getSelectedCustomExerciseTags();
        customExerciseTags = dailyTagEntity.getCustomExerciseTags();
        List<DailyTagItem> exerciseTags = buildSelectedTags(selectedDefaultExerciseTags, selectedCustomExerciseTags, customExerciseTags, DailyTagType.EXERCISE, dailyTagEntity.getMoodValue());
        selectedDefaultSymptomsTags = dailyTagEntity.getSelectedDefaultSymptomsTags();
        selectedCustomSymptomsTags = dailyTagEntity.getSelectedCustomSymptomsTags();
        customSymptomsTags = dailyTagEntity.getCustomSymptomsTags();
        List<DailyTagItem> symptomsTags = buildSelectedTags(selectedDefaultSymptomsTags, selectedCustomSymptomsTags, customSymptomsTags, DailyTagType.SYMPTOMS, dailyTagEntity.getMoodValue());
        // Only selected items are listed. The order is feelings, eat, entertainment, exercise,
        // symptoms, and each name, the last one included, ends with a comma.
        return joinTagNames(feelingsTags, DailyTagType.FEELINGS, dailyTagEntity.getMoodValue()) + joinTagNames(eatTags, DailyTagType.EAT, dailyTagEntity.getMoodValue()) + joinTagNames(entertainmentTags, DailyTagType.ENTERTAINMENT, dailyTagEntity.getMoodValue()) + joinTagNames(exerciseTags, DailyTagType.EXERCISE, dailyTagEntity.getMoodValue()) + joinTagNames(symptomsTags, DailyTagType.SYMPTOMS, dailyTagEntity.getMoodValue());
    }

    private String joinTagNames(List<DailyTagItem> tagItems, DailyTagType type, int value) {
        // Builds a comma-terminated list of the selected names. A non-negative index marks a
        // default tag and is resolved through getTagNames with the same type and mood value; any
        // other item prints its stored title. Example: a selected default at index 1 and a
        // selected custom "Tea" give that index's name, a comma, "Tea" and a comma. getTagNames is
        // called again for every selected default item.
        StringBuilder selectedTagTextBuilder = new StringBuilder();
        for (int i = 0; i < tagItems.size(); i++) {
            if (!tagItems.get(i).isSelected()) continue;
            int index;
            if (tagItems.get(i).getIndex() >= 0) {
                index = tagItems.get(i).getIndex();
                selectedTagTextBuilder.append(DailyTagDetailActivity.getTagNames(context, type, value).get(index) + ",");
            } else {
                selectedTagTextBuilder.append(tagItems.get(i).getTitle() + ",");
            }
        }
        return selectedTagTextBuilder.toString();
    }

    private int countSelected(List<DailyTagItem> tagItems) {
        // Counts the items whose selected flag is set, so an empty list gives 0.
        int count = 0;
        for (int i = 0; i < tagItems.size(); i++) {
            if (tagItems.get(i).isSelected()) count++;
        }
        return count;
    }

    /**
     * This counts the selected items the builders return, default and custom.
     */
    private int countDailyTags(Date date) {
        String selectedDefaultFeelingTags, selectedDefaultEatTags, selectedDefaultExerciseTags, selectedDefaultEntertainmentTags, selectedDefaultSymptomsTags;
        String selectedCustomFeelingTags, selectedCustomEatTags, selectedCustomExerciseTags, selectedCustomEntertainmentTags, selectedCustomSymptomsTags;
        String customFeelingTags, customEatTags, customExerciseTags, customEntertainmentTags, customSymptomsTags;
        DailyTagRepository dailyTagRepository = DailyTagRepository.getInstance();
        DailyTagEntity dailyTagEntity = dailyTagRepository.getByDate(date);
        // Uses the same guard as buildDailyTagKeywords: no record or no mood value gives 0. That
        // keeps the tag route of the second prompt branch closed, since it needs at least 3.
        if (dailyTagEntity == null || dailyTagEntity.getMoodValue() == null) return 0;
        int dailyTagCount = 0;
        selectedDefaultFeelingTags = dailyTagEntity.getSelectedDefaultFeelingTags();
        selectedCustomFeelingTags = dailyTagEntity.getSelectedCustomFeelingTags();
        customFeelingTags = dailyTagEntity.getCustomFeelingTags();
        List<DailyTagItem> feelingsTags = buildSelectedTags(selectedDefaultFeelingTags, selectedCustomFeelingTags, customFeelingTags, DailyTagType.FEELINGS, dailyTagEntity.getMoodValue());
        dailyTagCount += countSelected(feelingsTags);
        selectedDefaultEatTags = dailyTagEntity.getSelectedDefaultEatTags();
        selectedCustomEatTags = dailyTagEntity.getSelectedCustomEatTags();
        customEatTags = dailyTagEntity.getCustomEatTags();
        List<DailyTagItem> eatTags = buildSelectedTags(selectedDefaultEatTags, selectedCustomEatTags, customEatTags, DailyTagType.EAT, dailyTagEntity.getMoodValue());
        dailyTagCount += countSelected(eatTags);
        selectedDefaultEntertainmentTags = dailyTagEntity.getSelectedDefaultEntertainmentTags();
        selectedCustomEntertainmentTags = dailyTagEntity.getSelectedCustomEntertainmentTags();
        customEntertainmentTags = dailyTagEntity.getCustomEntertainmentTags();
        List<DailyTagItem> entertainmentTags = buildSelectedTags(selectedDefaultEntertainmentTags, selectedCustomEntertainmentTags, customEntertainmentTags, DailyTagType.ENTERTAINMENT, dailyTagEntity.getMoodValue());
        dailyTagCount += countSelected(entertainmentTags);
        selectedDefaultExerciseTags = dailyTagEntity.getSelectedDefaultExerciseTags();
        selectedCustomExerciseTags = dailyTagEntity.getSelectedCustomExerciseTags();
        customExerciseTags = dailyTagEntity.getCustomExerciseTags();
        List<DailyTagItem> exerciseTags = buildSelectedTags(selectedDefaultExerciseTags, selectedCustomExerciseTags, customExerciseTags, DailyTagType.EXERCISE, dailyTagEntity.getMoodValue());
        dailyTagCount += countSelected(exerciseTags);
        selectedDefaultSymptomsTags = dailyTagEntity.getSelectedDefaultSymptomsTags();
        selectedCustomSymptomsTags = dailyTagEntity.getSelectedCustomSymptomsTags();
        customSymptomsTags = dailyTagEntity.getCustomSymptomsTags();
        List<DailyTagItem> symptomsTags = buildSelectedTags(selectedDefaultSymptomsTags, selectedCustomSymptomsTags, customSymptomsTags, DailyTagType.SYMPTOMS, dailyTagEntity.getMoodValue());
        dailyTagCount += countSelected(symptomsTags);
        return dailyTagCount;
    }

    /**
     * 深度睡眠低于设定比例
     */
    private boolean isDeepSleepLow() {
        SleepRepository sleepRepository = SleepRepository.getInstance();
        // Sleep is read under today's date.
        List<SleepEntity> yesterdaySleep = sleepRepository.findByDate(DateUtils2.addDays(new Date(), 0));
        if (yesterdaySleep == null || yesterdaySleep.isEmpty()) {
            return false;
        }
        // totalTime ends as the last entry's nonzero total, not a sum. With several entries, only
        // the last one that has a total sets the bound.
        int totalTime = 0;
        for (int i = 0; i < yesterdaySleep.size(); i++) {
            SleepEntity userSleepEntity = yesterdaySleep.get(i);
            if (userSleepEntity.getTotalTime() != 0) {
                totalTime = userSleepEntity.getTotalTime();
            }
        }
        // Flags when any single entry has nonzero deep minutes below totalTime times
        // deepSleepRatio. Entries with 0 deep minutes are skipped, so a night without deep data
        // never flags. Example: a totalTime of 420 gives a bound of 63, so 50 deep minutes flag
        // and 70 do not.
        for (int j = 0; j < yesterdaySleep.size(); j++) {
            SleepEntity sleepEntity = yesterdaySleep.get(j);
            if (sleepEntity.getDeep() != 0 && sleepEntity.getDeep() < totalTime * deepSleepRatio)
                return true;
        }
        return false;
    }

    // 目前始终返回 false
    private boolean isInsightTargetPending() {
        // Reads insights under the three day fields fixed at construction, not under dates taken
        // from the clock.
        InsightEntity yesterdayInsight = insightRepo.findByDate(dateYesterday);
        InsightEntity dayBeforeYesterdayInsight = insightRepo.findByDate(dateTwoDaysAgo);
        InsightEntity start = insightRepo.findByDate(dateThreeDaysAgo);
        if (yesterdayInsight != null && dayBeforeYesterdayInsight != null && start != null)
            if (yesterdayInsight.getSuggest() == 0 && dayBeforeYesterdayInsight.getSuggest() == 0) {
                yesterdayInsight.getTargetRange();
                dayBeforeYesterdayInsight.getTargetRange();
                start.getTargetRange();
            }
        return false;
    }

    // 过去七天内没有任何建议时返回 true
    private boolean hasNoRecentSuggestion() {
        // Checks the seven days from yesterday back to seven days ago; today is not included. A
        // placeholder saved by saveInsightMessage has suggest 0 and does not count. A parsed reply
        // saved with suggest 1 does count.
        for (int i = -1; i >= -7; i--) {
            InsightEntity userInsightEntity = insightRepo.findByDate(DateUtils2.addDays(new Date(), i));
            if (userInsightEntity != null && userInsightEntity.getSuggest() != 0) {
                return false;
            }
        }
        return true;
    }

    private boolean hasAnyInsightCondition() {
        // Short-circuits in this order, so later checks run only when the earlier ones are false.
        // pickTitleHint runs all five again.
        return isStepsLow() || isSittingTooLong() || isSleepTooShort() || isDeepSleepLow() || isRemSleepLow();
    }

    /**
     * 快速眼动低于设定比例
     */
    private boolean isRemSleepLow() {
        SleepRepository sleepRepository = SleepRepository.getInstance();
        List<SleepEntity> yesterdaySleep = sleepRepository.findByDate(DateUtils2.addDays(new Date(), 0));
        if (yesterdaySleep == null || yesterdaySleep.isEmpty()) {
            return false;
        }
        // As in isDeepSleepLow, totalTime is the last entry's nonzero total.
        int totalTime = 0;
        for (int i = 0; i < yesterdaySleep.size(); i++) {
            SleepEntity userSleepEntity = yesterdaySleep.get(i);
            if (userSleepEntity.getTotalTime() != 0) {
                totalTime = userSleepEntity.getTotalTime();
            }
        }
        // REM minutes are summed over all entries and compared once. Example: a totalTime of 400
        // gives a bound of 60, so 20 plus 25 REM minutes (45) flag. A total REM of 0 never flags.
        int remMinutes = 0;
        for (int k = 0; k < yesterdaySleep.size(); k++) {
            remMinutes += yesterdaySleep.get(k).getRem();
        }
        if (remMinutes != 0 && remMinutes < totalTime * remSleepRatio) return true;
        return false;
    }

    /**
     * 久坐时间过长
     */
    private boolean isSittingTooLong() {
        ActivityRepository activityRepository = ActivityRepository.getInstance();
        // Today's activity row only gates the check: without the row or its step count the method
        // returns false. The slot values themselves come from the entry stored for dateYesterday.
        ActivityEntity todayActivity = activityRepository.queryByDate(new Date());
        ArrayEntry arrayEntry = ArrayEntryStore.getByDate(dateYesterday);
        Logger.debug("InsightCondition_request: arrayEntry: " + arrayEntry.toString());
        if (todayActivity != null && todayActivity.getSteps() != null) {
            int totalSittingCount = 0;
            // Uses the same odd-index pairing and under-50 rule as buildDaySummary, but takes the
            // pair bound from the limits array rather than the values array.
            for (int j = 0; j < arrayEntry.getValues().length; j++) {
                if (j % 2 != 0 && j < arrayEntry.getLimits().length - 1)
                    totalSittingCount += arrayEntry.getValues()[j] + arrayEntry.getValues()[j + 1] < 50 ? 1 : 0;
            }
            if (totalSittingCount == 0) return false;
            if (totalSittingCount * 60 > maxSittingMinutes) return true;
        }
        return false;
    }


    /**
     * 睡眠不足
     */
    private boolean isSleepTooShort() {
        SleepRepository sleepRepository = SleepRepository.getInstance();
        // Last night's sleep is read under today's date. The lists for yesterday and the day
        // before supply the baseline average.
        List<SleepEntity> todaySleep = sleepRepository.findByDate(DateUtils2.addDays(new Date(), 0));
        List<SleepEntity> yesterdaySleep = sleepRepository.findByDate(DateUtils2.addDays(new Date(), -1));
        List<SleepEntity> dayBeforeYesterdaySleep = sleepRepository.findByDate(DateUtils2.addDays(new Date(), -2));

        if (todaySleep == null || todaySleep.isEmpty()) {
            return false;
        }
        // As in the other sleep checks, the last entry with a nonzero total sets the minutes
        // instead of a sum.
        int todaySleepMinutes = 0;
        for (int i = 0; i < todaySleep.size(); i++) {
            SleepEntity sleepEntity = todaySleep.get(i);
            Logger.debug("InsightCondition_request: isSleepLow: yesterdaySleep " + sleepEntity.toString());
            if (sleepEntity.getTotalTime() != 0) {
                todaySleepMinutes = sleepEntity.getTotalTime();
            }
        }
        int yesterdaySleepMinutes = 0;
        int dayBeforeYesterdaySleepMinutes = 0;
        // A night with no total never flags. A night under minSleepMinutes (240) flags at once,
        // without looking at earlier nights.
        if (todaySleepMinutes == 0) return false;
        if (todaySleepMinutes < minSleepMinutes) return true;
        if (yesterdaySleep == null || yesterdaySleep.isEmpty()) {
            return false;
        }

        for (int i = 0; i < yesterdaySleep.size(); i++) {
            SleepEntity yesterdayEntry = yesterdaySleep.get(i);
            Logger.debug("InsightCondition_request isSleepLow firstdaySleep： " + yesterdayEntry.toString());
            if (yesterdayEntry.getTotalTime() != 0) {
                yesterdaySleepMinutes = yesterdayEntry.getTotalTime();
            }
        }
        // days counts the nights that enter the average: last night always, yesterday only when
        // its total is nonzero, and the day before when its total is nonzero. Reaching the next
        // test with an empty day-before list returns false, even when yesterday's data exists.
        int days = 2;
        if (yesterdaySleepMinutes == 0) days = 1;
        if (dayBeforeYesterdaySleep == null || dayBeforeYesterdaySleep.isEmpty()) {
            return false;
        }

        for (int i = 0; i < dayBeforeYesterdaySleep.size(); i++) {
            SleepEntity dayBeforeYesterdayEntry = dayBeforeYesterdaySleep.get(i);
            Logger.debug("InsightCondition_request isSleepLow seconddaySleep： " + dayBeforeYesterdayEntry.toString());
            if (dayBeforeYesterdayEntry.getTotalTime() != 0) {
                dayBeforeYesterdaySleepMinutes = dayBeforeYesterdayEntry.getTotalTime();
            }
        }
        if (dayBeforeYesterdaySleepMinutes != 0) days++;
        Logger.info("isSleepLow day: " + days);
        // Flags when last night falls more than 180 minutes below the integer average. Example:
        // 260, 600 and 600 give 1460 / 3 = 486, and 260 < 306 flags. By contrast, 300, 500 and 520
        // give 440, and 300 < 260 does not.
        if (todaySleepMinutes < (yesterdaySleepMinutes + todaySleepMinutes + dayBeforeYesterdaySleepMinutes) / days - 180)
            return true;
        return false;
    }

    /**
     * 步数过低
     */
    private boolean isStepsLow() {
        ActivityRepository activityRepository = ActivityRepository.getInstance();
        // Reads the activity row under the current date. No row, or no step count, never flags.
        ActivityEntity todayActivity = activityRepository.queryByDate(new Date());
        if (todayActivity != null && todayActivity.getSteps() != null) {
            Logger.debug("InsightCondition_request: isStepLow: " + todayActivity.toString());
            // This rate is a percentage and is compared with the ratio scaled by 100. Example: 1000
            // steps against a goal of 10000 gives 10 and flags; 2000 gives 20 and does not. A goal of 0
            // yields Infinity or NaN, neither below the threshold, so it never flags.
            float stepCompletionRate = (float) todayActivity.getSteps() * 1.0f / (float) todayActivity.getGoalSteps() * 100.0f;
            if (stepCompletionRate < stepLowRatio * 100.0f) return true;
        }
        return false;
    }

    private void handleInsightResponse(String condition, RecoveryResp result) throws Exception{
        // Only the first choice is used, and an empty choice list saves nothing.
        List<RecoveryResp.Choices> choices = result.getChoices();
        Logger.debug("InsightCondition_response: " + choices.toString());
        if (!choices.isEmpty()) {
            Gson gson = new Gson();
            String content = choices.get(0).getMessage().getContent();
            // Takes the first brace pair whose body contains no closing brace, so text around the
            // JSON is ignored. A "}" inside a value, or a nested object, cuts the match short.
            // Example: Here: {"title":"A","suggest":"B"} ok yields the body between the two
            // braces.
            Pattern pattern = Pattern.compile("\\{([^}]*)\\}");
            Matcher matcher = pattern.matcher(content);
            String insightElement = "";
            if (matcher.find()) {
                insightElement = matcher.group(1);
            }
            Logger.debug("InsightCondition_response: {" + insightElement + "}");
            // The body is wrapped in braces again before parsing. With no match this parses an
            // empty object whose title and suggest stay null, so the check below saves nothing.
            InsightResp recoveryResp = gson.fromJson("{" + insightElement + "}", InsightResp.class);
            if (recoveryResp.getTitle() != null && recoveryResp.getSuggest() != null) {
                InsightEntity insightEntity = new InsightEntity();
                insightEntity.setSaveTime(new Date());
                insightEntity.setTitle(recoveryResp.getTitle());
                insightEntity.setContent(recoveryResp.getSuggest());
                // suggest 1 marks a real suggestion, which is what hasNoRecentSuggestion looks
                // for. saveTime records the moment of parsing, not the moment of the request.
                insightEntity.setSuggest(1);
                insightEntity.setState(1);
                Logger.debug("InsightCondition_response: {" + condition.contains("依据个人信息") + "}");
                // The simplified fallback prompt starts with 依据个人信息 and the traditional
                // fallback with 依據個人資訊; either sets conditionFour.
                if (condition.contains("依据个人信息") || condition.contains("依據個人資訊")) insightEntity.setConditionFour(true);
                insightRepo.save(insightEntity);
                // This runs on the main-thread scheduler chosen in requestInsight and is signalled
                // only after save has been called.
                RingApplication.eventViewModel.insightMessage.setValue(1);
            }
        }
    }

    // 约四分之一的概率返回 true
    private boolean pickRandomChance() {
        Random random = new Random();
        // nextInt draws from 0 to Integer.MAX_VALUE - 1. The bound of 536870911 admits that many
        // of the 2147483647 possible values, just under one in four.
        int randomNumber = random.nextInt(Integer.MAX_VALUE);
        // The bound is stored as a side effect, so a later empty-prompt placeholder can record it.
        targetRange = Integer.MAX_VALUE / 4;
        if (randomNumber < targetRange) return true;
        return false;
    }

    public void saveInsightMessage(String condition) {
        Logger.debug("InsightCondition_saveMessage:" + condition);
        // An empty prompt is what both prompt builders return when no branch applies. It is
        // recorded as a placeholder with suggest 0, which lets hasNoRecentSuggestion still return
        // true on later days. Any other string is sent along with RecoveryManager's randomFactor.
        if (condition.isEmpty()) {
            InsightEntity insightEntity = new InsightEntity();
            insightEntity.setSaveTime(new Date());
            insightEntity.setTargetRange(targetRange);
            insightEntity.setSuggest(0);
            insightRepo.save(insightEntity);
        } else
            requestInsight(condition,RecoveryManager.getInstance().randomFactor());

    }

    @SuppressLint("LongLogTag")
    public String getInsightPrompt() {
        // Last night's sleep is read under today's date. Its deep minutes are summed across
        // entries and must be nonzero for the two data-driven branches.
        SleepRepository sleepRepository = SleepRepository.getInstance();
        List<SleepEntity> todaysleep = sleepRepository.findByDate(new Date());
        int deepSleepMinitus = 0;
        if (todaysleep != null) {
            for (int i = 0; i < todaysleep.size(); i++) {
                Logger.info("getInsightCondition SleepEntity: " + JsonUtils.toJson(todaysleep.get(i)));
                deepSleepMinitus += todaysleep.get(i).getDeep();
            }
        }
        // Yesterday's stored heart-rate series must hold at least 24 entries for those branches. A
        // null list rules them out.
        List lastHeartRateList = TimingHeartRateStore.getByDate(dateYesterday);
        if (lastHeartRateList != null)
            Logger.info("getInsightCondition lastHeartRateList: " + lastHeartRateList.size());
        StringBuilder insightMessageBuilder = new StringBuilder();
        // Branch order sets priority. With the data gates met, a triggered rule check gives a
        // prompt whose title hint names that problem. Otherwise, at least 3 diary tags or a
        // one-in-four draw give an open-ended prompt. Failing that, a short prompt with only
        // personal details is built when no suggestion exists in the last seven days. If none
        // applies, the result is empty.
        if (todaysleep != null && lastHeartRateList != null && lastHeartRateList.size() >= 24 && deepSleepMinitus != 0 && hasAnyInsightCondition()) {
            insightMessageBuilder.append("以下是我的个人信息:\n");
            insightMessageBuilder.append(buildPersonalInfo());
            // Yesterday's summary is appended even when it is empty. The two older days are
            // appended only when their summary is non-empty, which depends on their sleep list
            // being non-null.
            insightMessageBuilder.append(buildDaySummary(dateYesterday) + "\n");
            String secondDaySummary = buildDaySummary(dateTwoDaysAgo);
            if (!secondDaySummary.isEmpty()) insightMessageBuilder.append(secondDaySummary + "\n");
            String thirdDaySummary = buildDaySummary(dateThreeDaysAgo);
            if (!thirdDaySummary.isEmpty()) insightMessageBuilder.append(thirdDaySummary + "\n");
            insightMessageBuilder.append("标题的key为title，标题要求：");
            String hint = pickTitleHint();
            insightMessageBuilder.append(hint + "。");
            insightMessageBuilder.append("风格可从亲切温暖型、幽默风趣型、热情激昂、陈述风格、疑问风格、感叹风格中选择,标题不要出现风格类型。");
            // The language name from LocaleUtils tells the service which language to answer in,
            // while the instructions themselves stay in Chinese.
            insightMessageBuilder.append("对应value数据用" + LocaleUtils.getLanguageName(context) + "回复我。");
            // The same hint is repeated here so the suggestion addresses the flagged problem. The
            // text asks for a JSON object with title and suggest keys, the two fields
            // handleInsightResponse requires before it saves anything.
            insightMessageBuilder.append("健康评价和建议的key为suggest,"+hint+"，请给出评价和建议。建议一定要说明在几点执行那个建议，例如“在 XX 时间执行 XX”,回答字数200~300字,内容明了简洁,直击要害，不要说跟问题无关的内容。按json格式返回，其中json格式中标题的key为title,健康评价和建议的key为suggest。");
            insightMessageBuilder.append("对应value数据用" + LocaleUtils.getLanguageName(context) + "回复我。");
        } else if (todaysleep != null && lastHeartRateList != null && ((lastHeartRateList.size() >= 24 && deepSleepMinitus != 0 && countDailyTags(dateYesterday) >= 3) || (lastHeartRateList.size() >= 24 && deepSleepMinitus != 0 && pickRandomChance()) || isInsightTargetPending())) {
            insightMessageBuilder.append("以下是我的个人信息:\n");
            insightMessageBuilder.append(buildPersonalInfo());
            insightMessageBuilder.append(buildDaySummary(dateYesterday) + "\n");
            String secondDaySummary = buildDaySummary(dateTwoDaysAgo);
            if (!secondDaySummary.isEmpty()) insightMessageBuilder.append(secondDaySummary + "\n");
            String thirdDaySummary = buildDaySummary(dateThreeDaysAgo);
            if (!thirdDaySummary.isEmpty()) insightMessageBuilder.append(thirdDaySummary + "\n");
            insightMessageBuilder.append("标题的key为title，从昨天的个人信息、运动情况、睡眠情况中任选一项值得关注的点。风格可从亲切温暖型、幽默风趣型、热情激昂、陈述风格、疑问风格、感叹风格中选择,标题不要出现风格类型。");
            insightMessageBuilder.append("对应value数据用" + LocaleUtils.getLanguageName(context) + "回复我。");
            insightMessageBuilder.append("健康评价和建议的key为suggest评价，请依据昨天我的个人信息、运动情况和睡眠情况，提供具体且有针对性的评价，字数在150~250字建议，建议一定要说明在几点执行那个建议，例如“在 XX 时间执行 XX”，建议请从以下六个领域随机选择一个：运动、站立活动、补水提醒、健康饮食、生活习惯和冥想，字数在100~150。按json格式返回，其中json格式中标题的key为title,健康评价和建议的key为suggest。");
            insightMessageBuilder.append("对应value数据用" + LocaleUtils.getLanguageName(context) + "回复我。");
        } else if (hasNoRecentSuggestion()) {
            // This opening phrase is matched in handleInsightResponse, so rewording it would stop
            // replies to this prompt from setting conditionFour.
            insightMessageBuilder.append("依据个人信息，只需给50-100字的健康建议和一个可落实的友好的健康标题，字数少于15字。");
            insightMessageBuilder.append(buildPersonalInfo());
            // Asks for the title and suggest JSON object through an escaped template.
            // handleInsightResponse only needs the first brace pair in the reply.
            insightMessageBuilder.append("请按照：\"\\(\"{\\\"title\\\": \\\"\\\",\\\"suggest\\\": \\\"\\\"}`\")\")返回数据，");
            insightMessageBuilder.append("请用" + LocaleUtils.getLanguageName(context) + "来回答我.");
        }
        // The full prompt, personal details included, is written to the debug log.
        Logger.debug("InsightCondition_request:" + insightMessageBuilder.toString());
        return insightMessageBuilder.toString();
    }


    @SuppressLint("LongLogTag")
    public String getInsightPromptTraditional() {
        // Applies the same gates, branch order and side effects as getInsightPrompt, with
        // traditional-script text and personal details; only the per-entry sleep logging is left
        // out. A change to one builder needs the same change in the other.
        SleepRepository sleepRepository = SleepRepository.getInstance();
        List<SleepEntity> todaysleep = sleepRepository.findByDate(new Date());
        int deepSleepMinitus = 0;
        if (todaysleep != null) {
            for (int i = 0; i < todaysleep.size(); i++) {
                deepSleepMinitus += todaysleep.get(i).getDeep();
            }
        }
        List lastHeartRateList = TimingHeartRateStore.getByDate(dateYesterday);
        if (lastHeartRateList != null)
            Logger.info("getInsightCondition lastHeartRateList: " + lastHeartRateList.size());
        StringBuilder insightMessageBuilder = new StringBuilder();
        if (todaysleep != null && lastHeartRateList != null && lastHeartRateList.size() >= 24 && deepSleepMinitus != 0 && hasAnyInsightCondition()) {
            insightMessageBuilder.append("以下是我的個人資訊:\n");
            insightMessageBuilder.append(buildPersonalInfoTraditional());
            insightMessageBuilder.append(buildDaySummaryTraditional(dateYesterday) + "\n");
            String secondDaySummary = buildDaySummaryTraditional(dateTwoDaysAgo);
            if (!secondDaySummary.isEmpty()) insightMessageBuilder.append(secondDaySummary + "\n");
            String thirdDaySummary = buildDaySummaryTraditional(dateThreeDaysAgo);
            if (!thirdDaySummary.isEmpty()) insightMessageBuilder.append(thirdDaySummary + "\n");
            insightMessageBuilder.append("標題的key為title，標題要求：");
            String hint = pickTitleHintTraditional();
            insightMessageBuilder.append(hint + "。");
            insightMessageBuilder.append("風格可從親切溫暖型、幽默風趣型、熱情激昂、陳述風格、疑問風格、感歎風格中選擇，標題不要出現風格類型。");
            insightMessageBuilder.append("對應value數據用" + LocaleUtils.getLanguageName(context) + "回復我。");
            insightMessageBuilder.append("健康評估和建議的key為suggest," + hint + "，請給出評估和建議。 建議一定要說明在幾點執行那個建議，例如“在XX時間執行XX”，回答字數200~300字，內容明了簡潔，直擊要害，不要說跟問題無關的內容。 按json格式返回，其中json格式中標題的key為title，健康評估和建議的key為suggest。");
            insightMessageBuilder.append("對應value數據用" + LocaleUtils.getLanguageName(context) + "回復我。");
        } else if (todaysleep != null && lastHeartRateList != null && ((lastHeartRateList.size() >= 24 && deepSleepMinitus != 0 && countDailyTags(dateYesterday) >= 3) || (lastHeartRateList.size() >= 24 && deepSleepMinitus != 0 && pickRandomChance()) || isInsightTargetPending())) {
            insightMessageBuilder.append("以下是我的個人資訊:\n");
            insightMessageBuilder.append(buildPersonalInfoTraditional());
            insightMessageBuilder.append(buildDaySummaryTraditional(dateYesterday) + "\n");
            String secondDaySummary = buildDaySummaryTraditional(dateTwoDaysAgo);
            if (!secondDaySummary.isEmpty()) insightMessageBuilder.append(secondDaySummary + "\n");
            String thirdDaySummary = buildDaySummaryTraditional(dateThreeDaysAgo);
            if (!thirdDaySummary.isEmpty()) insightMessageBuilder.append(thirdDaySummary + "\n");
            insightMessageBuilder.append("標題的key為title，從昨天的個人資訊、運動情況、睡眠情況中任選一項值得關注的點。 風格可從親切溫暖型、幽默風趣型、熱情激昂、陳述風格、疑問風格、感歎風格中選擇，標題不要出現風格類型。");
            insightMessageBuilder.append("對應value數據用" + LocaleUtils.getLanguageName(context) + "回復我。");
            insightMessageBuilder.append("健康評估和建議的key為suggest評估，請依據昨天我的個人資訊、運動情況和睡眠情況，提供具體且有針對性的評估，字數在150~250字建議，建議一定要說明在幾點執行那個建議，例如“在XX時間執行XX”，建議請從以下六個領域隨機選擇一個：運動、站立活動、補水提醒、健康飲食、生活習慣和冥想，字數在100~150。 按json格式返回，其中json格式中標題的key為title，健康評估和建議的key為suggest。");
            insightMessageBuilder.append("對應value數據用" + LocaleUtils.getLanguageName(context) + "回復我。");
        } else if (hasNoRecentSuggestion()) {
            // This opening phrase is the traditional one that handleInsightResponse checks when it
            // sets conditionFour.
            insightMessageBuilder.append("依據個人資訊，只需給50-100字的健康建議和一個可落實的友好的健康標題，字數少於15字。");
            insightMessageBuilder.append(buildPersonalInfoTraditional());
            insightMessageBuilder.append("請按照：\"\\(\"{\\\"title\\\": \\\"\\\",\\\"suggest\\\": \\\"\\\"}`\")\")返回數據，");
            insightMessageBuilder.append("請用" + LocaleUtils.getLanguageName(context) + "來回答我.");
        }
        Logger.debug("InsightCondition_request:" + insightMessageBuilder.toString());
        return insightMessageBuilder.toString();
    }


    public boolean hasInsightToday() {
        // Asks the repository about the current date only. Whether placeholders count is decided
        // by hasInsightOn.
        return insightRepo.hasInsightOn(new Date());
    }

    @SuppressLint("CheckResult")
    public void requestInsight(String condition,float randomFactor) {
        // A new API object is created for each request, and the condition text and randomFactor
        // are passed to it unchanged.
        RecoveryApi recoveryApi = new RecoveryApi();
        // The request is subscribed on the IO scheduler and its result is delivered on the
        // main-thread scheduler. As a result, handleInsightResponse, including its save and
        // signal, runs on the main thread.
        recoveryApi.request(condition,randomFactor)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(result -> {
                    handleInsightResponse(condition,result);
                }, throwable -> {
                    // A failed request only prints the stack trace. Nothing is saved, so no
                    // placeholder marks the day.
                    throwable.printStackTrace();
                });
    }
}
