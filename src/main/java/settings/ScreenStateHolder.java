package settings;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import app.context.AppContext;

/**
 * The phone's screen state, as the screen broadcast action it corresponds to.
 */
public class ScreenStateHolder {

    /** ACTION_USER_PRESENT when the screen is on and unlocked, ACTION_SCREEN_ON when locked, else ACTION_SCREEN_OFF. */
    public static String getScreenAction() {
        Context context = AppContext.get();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (!powerManager.isInteractive()) {
            return Intent.ACTION_SCREEN_OFF;
        }
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardLocked() ? Intent.ACTION_SCREEN_ON : Intent.ACTION_USER_PRESENT;
    }
}
