package helper;

/**
 * The nightly sleep target shown on the home sleep card.
 */
public class SleepGoal {
    /** Adults are advised to sleep at least 8 hours; the app has no setting for another target. */
    private static final int TARGET_HOURS = 8;

    public static int getTargetHours() {
        return TARGET_HOURS;
    }
}
