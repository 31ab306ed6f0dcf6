package device;

import prefs.ConnectionState;

/**
 * Reads the bound ring's feature switches from what it reported when it connected.
 */
public class FeatureSwitchManager {
    private static final FeatureSwitchManager instance = new FeatureSwitchManager();

    public static FeatureSwitchManager getInstance() {
        return instance;
    }

    public FeatureSwitches getFeatureSwitches() {
        return new FeatureSwitches(ConnectionState.isGomoreSupported());
    }
}
