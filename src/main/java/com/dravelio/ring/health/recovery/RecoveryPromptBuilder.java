/*
 * Assembles one Chinese-language question string about a user's recovery from a
 * RecoveryQuestionBean. The string has a personal profile sentence, an optional sleep summary,
 * then fixed instructions asking for a score out of 100 with a title and advice returned as JSON.
 * buildRecoveryPrompt is the only public entry. It and the sleep summary each call
 * LanguageUtils.isTraditionalChinese() to pick simplified or traditional wording, so each part
 * follows what that check returns when the part is built. All methods are static and keep no
 * state.
 */
package com.dravelio.ring.health.recovery;

import androidx.annotation.NonNull;

import java.util.List;

import util.LanguageUtils;

public class RecoveryPromptBuilder {

    /**
     * Builds the profile sentence in simplified characters. A negative staticTime leaves out the
     * clause about minutes spent still during the day; zero or more keeps it, so staticTime 0
     * still yields a "0 minutes still" clause.
     */
    private static String buildSimplifiedProfile(RecoveryQuestionBean recoveryQuestionBean) {
        return recoveryQuestionBean.staticTime < 0 ? "我的性别是" + recoveryQuestionBean.sex + "性，年龄是" + recoveryQuestionBean.age + "岁，身高" + recoveryQuestionBean.height + "厘米，体重" + recoveryQuestionBean.weight + "公斤，昨天的步数是" + recoveryQuestionBean.yesterdaySteps + "步，昨天的目标步数是" + recoveryQuestionBean.goalSteps + "步，消耗" + recoveryQuestionBean.kcal + "千卡，进行了" + recoveryQuestionBean.trainingTime + "分钟的体育运动；" :
                "我的性别是" + recoveryQuestionBean.sex + "性，年龄是" + recoveryQuestionBean.age + "岁，身高" + recoveryQuestionBean.height + "厘米，体重" + recoveryQuestionBean.weight + "公斤，昨天的步数是" + recoveryQuestionBean.yesterdaySteps + "步，昨天的目标步数是" + recoveryQuestionBean.goalSteps + "步，消耗" + recoveryQuestionBean.kcal + "千卡，白天有" + recoveryQuestionBean.staticTime + "分钟处于静止状态，进行了" + recoveryQuestionBean.trainingTime + "分钟的体育运动；";
    }

    /**
     * Traditional-character twin of buildSimplifiedProfile with the same negative-staticTime rule;
     * keep the two in step when changing wording or fields.
     */
    private static String buildTraditionalProfile(RecoveryQuestionBean recoveryQuestionBean) {
        return recoveryQuestionBean.staticTime < 0 ? "我的性别是" + recoveryQuestionBean.sex + "性，年齡是" + recoveryQuestionBean.age + "歲，身高" + recoveryQuestionBean.height + "釐米，體重" + recoveryQuestionBean.weight + "公斤，昨天的步數是" + recoveryQuestionBean.yesterdaySteps + "步，昨天的目標步數是" + recoveryQuestionBean.goalSteps + "步，消耗" + recoveryQuestionBean.kcal + "千卡，進行了" + recoveryQuestionBean.trainingTime + "分鐘的體育運動；" :
                "我的性别是" + recoveryQuestionBean.sex + "性，年齡是" + recoveryQuestionBean.age + "歲，身高" + recoveryQuestionBean.height + "釐米，體重" + recoveryQuestionBean.weight + "公斤，昨天的步數是" + recoveryQuestionBean.yesterdaySteps + "步，昨天的目標步數是" + recoveryQuestionBean.goalSteps + "步，消耗" + recoveryQuestionBean.kcal + "千卡，白天有" + recoveryQuestionBean.staticTime + "分鐘處於靜止狀態，進行了" + recoveryQuestionBean.trainingTime + "分鐘的體育運動；";
    }

    /**
     * locale is spliced in verbatim as the language the reply should use. The instructions require
     * an integer score and a JSON reply keyed score, title, desc, suggest and encourage, so
     * whatever reads the answer depends on these key names.
     */
    private static String buildSimplifiedPrompt(String locale) {

        return "\n如果满分100分，请依据昨天的健康数据模拟一个确切的得分，并且给出一个大标题简单描述状态或者鼓励，得分要求：要考虑久坐次数：一定考虑年龄性别等信息和目标达成情况，并且要考虑深浅、REM睡眠，得分不要太严格。格式类似于\"得分：85分。标题：随心而动。内容：昨日的活动步数与日常平均步数差距较大，睡眠比较少，今天要适当多休息，迈开脚步往的走吧\"。风格要像朋友一样，温柔流畅, 请根据我的个人信息提供有依据的具体建议，请用" + locale + "回复我。时间显示用xx小时xx分钟，不需要单独显示分钟了。分数请给我返回一个整数，并且按json格式返回，其中json格式中 分数的key为score，标题的key为title，内容的key为desc,建议的key为suggest(并且保留),鼓励的key为encourage。";
    }

    /**
     * Traditional-character version of the same instructions; the JSON key names are identical and
     * must stay so.
     */
    private static String buildTraditionalPrompt(String locale) {

        return "\n如果滿分100分，請依據昨天的健康數據類比一個確切的得分，並且給出一個大標題簡單描述狀態或者鼓勵，得分要求：要考慮久坐次數：一定考慮年齡性別等資訊和目標達成情况，並且要考慮深淺、REM睡眠，得分不要太嚴格。格式類似於\"得分：85分。標題：隨心而動。内容：昨日的活動步數與日常平均步數差距較大，睡眠比較少，今天要適當多休息，邁開脚步往的走吧\"。風格要像朋友一樣，溫柔流暢, 請根據我的個人資訊提供有依據的具體建議，請用" + locale + "回復我。時間顯示用xx小時xx分鐘，不需要單獨顯示分鐘了。 分數請給我返回一個整數，並且按json格式返回，其中json格式中分數的key為score，標題的key為title，內容的key為desc，建議的key為suggest（並且保留），鼓勵的key為encourage。";
    }

    /**
     * Returns an empty string for a null or empty list, so the final question then runs straight
     * from the profile to the instructions.
     */
    private static String buildWeeklySleepSummary(List<RecoveryQuestionBean.SleepMsgBean> sleepList) {
        if (sleepList == null || sleepList.isEmpty()) {
            return "";
        }
        StringBuilder prefix;
        int day = sleepList.size();
        // A single entry is headed as yesterday's sleep; otherwise the header states the count,
        // e.g. five entries give a "last 5 days" header.
        if (day == 1) {
            prefix = new StringBuilder("\n昨天的睡眠情况如下：");
        } else {
            prefix = new StringBuilder("\n最近" + day + "天的睡眠情况如下：");
        }
        // Walk from the oldest entry to the newest; index 0 is yesterday
        for (int i = day - 1; i >= 0; i--) {
            RecoveryQuestionBean.SleepMsgBean sleepMsgBean = sleepList.get(i);
            String desc = "";

            // Per-day labels appear only with more than one entry. Index 0 is labelled yesterday
            // and any other index i becomes day 7 - i: with 7 entries, i = 6 gives day 1 and i = 1
            // gives day 6; with 3 entries the labels run day 5, day 6, yesterday.
            if (day != 1) {
                if (i == 0) {
                    desc = "\n昨天:";
                } else {
                    desc = "\n第" + (7 - i) + "天:";
                }
            }
            String longSleepDesc;
            String napDesc;
            // The script check runs again for every entry and chooses between the traditional and
            // simplified sleep and nap text.
            if (LanguageUtils.isTraditionalChinese()) {
                longSleepDesc=describeLongSleepsTraditional(sleepMsgBean.longSleepList);
                napDesc=describeNapsTraditional(sleepMsgBean.napSleepList);
            }else{
                longSleepDesc=describeLongSleeps(sleepMsgBean.longSleepList);
                napDesc=describeNaps(sleepMsgBean.napSleepList);
            }
            // Each day's label, main sleeps, naps and heart metrics are appended with no separator
            // beyond the label's leading newline.
            prefix.append(desc).append(longSleepDesc).append(napDesc).append(describeHeartMetrics(sleepMsgBean));
        }

        return prefix.toString();
    }

    /**
     * Order is profile, then sleep summary, then instructions; the summary starts with a newline
     * when present and the instructions always start with one.
     */
    public static String buildRecoveryPrompt(RecoveryQuestionBean recoveryQuestionBean, String locale) {
        String sleepMsg = buildWeeklySleepSummary(recoveryQuestionBean.nearly7DaySleepList);
        String question;
        if (LanguageUtils.isTraditionalChinese()) {
            String personalProfile = buildTraditionalProfile(recoveryQuestionBean);
            String promptMsg = buildTraditionalPrompt(locale);
            question = personalProfile + sleepMsg + promptMsg;
        } else {
            String personalProfile = buildSimplifiedProfile(recoveryQuestionBean);
            String promptMsg = buildSimplifiedPrompt(locale);
            question = personalProfile + sleepMsg + promptMsg;

        }
        return question;
    }

    /**
     * Appends one sentence per main sleep with start and end times and minutes of total, REM,
     * light, deep and awake sleep. The list must be non-null because the for-each loop
     * dereferences it; an empty list gives an empty string.
     */
    @NonNull
    private static String describeLongSleeps(List<RecoveryQuestionBean.LongSleepBean> list) {
        StringBuilder longSleepMsg = new StringBuilder();
        for (RecoveryQuestionBean.LongSleepBean longSleep : list) {
            longSleepMsg.append("入睡时间是:").append(longSleep.startSleepTime)
                    .append("，醒来时间是:").append(longSleep.endSleepTime)
                    .append("，睡眠时长是:").append(longSleep.duration)
                    .append("分钟。睡眼中REM时间是:").append(longSleep.remSleepTime)
                    .append("分钟，浅睡眠是:").append(longSleep.lightSleepTime)
                    .append("分钟，深睡眠是:").append(longSleep.deepSleepTime)
                    .append("分钟，清醒状态是:").append(longSleep.awakeTime).append("分钟。");
        }
        return longSleepMsg.toString();
    }
    /**
     * Traditional-character version of describeLongSleeps, with the same fields in the same order.
     */
    @NonNull
    private static String describeLongSleepsTraditional(List<RecoveryQuestionBean.LongSleepBean> list) {
        StringBuilder longSleepMsg = new StringBuilder();
        for (RecoveryQuestionBean.LongSleepBean longSleep : list) {
            longSleepMsg.append("入睡時間是:").append(longSleep.startSleepTime)
                    .append("，醒來時間是:").append(longSleep.endSleepTime)
                    .append("，睡眠時長是:").append(longSleep.duration)
                    .append("分鐘。睡眼中REM時間是:").append(longSleep.remSleepTime)
                    .append("分鐘，淺睡眠是:").append(longSleep.lightSleepTime)
                    .append("分鐘，深睡眠是:").append(longSleep.deepSleepTime)
                    .append("分鐘，清醒狀態是:").append(longSleep.awakeTime).append("分鐘。");
        }
        return longSleepMsg.toString();
    }

    /**
     * Appends start time, end time and duration in minutes for each nap, with the same non-null
     * requirement and empty-list result as describeLongSleeps.
     */
    @NonNull
    private static String describeNaps(List<RecoveryQuestionBean.NapSleepBean> list) {
        StringBuilder napMsg = new StringBuilder();
        for (RecoveryQuestionBean.NapSleepBean nap : list) {
            napMsg.append("小睡入睡时间是:").append(nap.startSleepTime)
                    .append("，小睡醒来时间是:").append(nap.endSleepTime)
                    .append("，小睡睡眠时长:").append(nap.duration).append("分钟。");
        }
        return napMsg.toString();
    }
    /**
     * Traditional-character version of describeNaps.
     */
    @NonNull
    private static String describeNapsTraditional(List<RecoveryQuestionBean.NapSleepBean> list) {
        StringBuilder napMsg = new StringBuilder();
        for (RecoveryQuestionBean.NapSleepBean nap : list) {
            napMsg.append("小睡入睡時間是:").append(nap.startSleepTime)
                    .append("，小睡醒來時間是:").append(nap.endSleepTime)
                    .append("，小睡睡眠時長:").append(nap.duration).append("分鐘。");
        }
        return napMsg.toString();
    }

    /**
     * Each metric is written only when above zero, so a zero or negative resting heart rate or HRV
     * drops that sentence, and both absent gives an empty string. This same text is appended in
     * both script branches.
     */
    @NonNull
    private static String describeHeartMetrics(RecoveryQuestionBean.SleepMsgBean sleepMsgBean) {
        String rate = sleepMsgBean.restingHeartRate > 0 ? "静息心率是:" + sleepMsgBean.restingHeartRate + "次/分钟。" : "";

        String hrvMsg = sleepMsgBean.sleepAverageHRV > 0 ? "睡眠中平均HRV是:"
                + sleepMsgBean.sleepAverageHRV + "次/分钟。" : "";
        return rate +hrvMsg;
    }
}
