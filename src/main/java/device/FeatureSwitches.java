package device;

/**
 * Which optional Today cards the bound ring's features allow.
 */
public class FeatureSwitches {
    private final boolean gomoreSupported;

    public FeatureSwitches(boolean gomoreSupported) {
        this.gomoreSupported = gomoreSupported;
    }

    /** Recovery comes from the ring's Gomore algorithms. */
    public boolean isRecoverySupported() {
        return gomoreSupported;
    }

    /** The daily tag is shown with the recovery it is asked for with. */
    public boolean isDailyTagSupported() {
        return gomoreSupported;
    }

    /** Every ring this app binds measures blood pressure (card 22). */
    public boolean isBreathSupported() {
        return true;
    }

    /** Insights are built from the Gomore recovery data. */
    public boolean isInsightSupported() {
        return gomoreSupported;
    }
}
