/*
 * Fills a RecoveryQuestionBean by hand with a profile, yesterday's steps and one night of sleep,
 * then builds the prompt. Only substrings are checked, so the wording around them can change
 * without failing the test. Unlike the tests based on ActrecTestBase, it touches no database.
 */
package actrec;

import static org.junit.Assert.assertTrue;

import com.dravelio.ring.health.recovery.RecoveryPromptBuilder;
import com.dravelio.ring.health.recovery.RecoveryQuestionBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RecoveryPromptTest {

    @Test
    public void promptCarriesProfileNightAndTheJsonKeys() {
        RecoveryQuestionBean bean = new RecoveryQuestionBean();
        bean.sex = "男";
        bean.age = 35;
        bean.yesterdaySteps = 8123;
        bean.goalSteps = 8000;
        // A staticTime of -1 is tied to the last assertion, which requires the prompt to leave out
        // the phrase it checks for.
        bean.staticTime = -1;
        RecoveryQuestionBean.SleepMsgBean night = new RecoveryQuestionBean.SleepMsgBean();
        RecoveryQuestionBean.LongSleepBean sleep = new RecoveryQuestionBean.LongSleepBean();
        sleep.startSleepTime = "23:10";
        sleep.endSleepTime = "06:40";
        sleep.duration = 450;
        night.longSleepList = Collections.singletonList(sleep);
        night.napSleepList = Collections.emptyList();
        night.restingHeartRate = 52;
        bean.nearly7DaySleepList = Collections.singletonList(night);

        // The language argument is expected to appear verbatim inside the prompt's reply
        // instruction.
        String prompt = RecoveryPromptBuilder.buildRecoveryPrompt(bean, "English");

        // These checks look for the step count, sleep start, resting heart rate and reply
        // language, each in the builder's Chinese wording.
        assertTrue(prompt.contains("8123步"));
        assertTrue(prompt.contains("23:10"));
        assertTrue(prompt.contains("静息心率是:52次/分钟"));
        assertTrue(prompt.contains("请用English回复我"));
        // The literal English key encourage must appear among the prompt's Chinese text.
        assertTrue(prompt.contains("encourage"));
        assertTrue(!prompt.contains("静止状态"));
    }
}
