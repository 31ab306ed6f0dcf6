package gradient;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dravelio.ring.amovan.R;

/**
 * Stops and colours of the stress slider: stress runs 0-100, from relaxed through normal to high.
 */
public class GradientColors {
    public static float[] getPositions() {
        return new float[]{0, 50, 100};
    }

    public static int[] getColors(Context context) {
        return new int[]{
                ContextCompat.getColor(context, R.color.stress_level_low),
                ContextCompat.getColor(context, R.color.stress_level_mid),
                ContextCompat.getColor(context, R.color.stress_level_high)
        };
    }
}
