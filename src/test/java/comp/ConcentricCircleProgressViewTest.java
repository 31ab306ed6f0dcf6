/*
 * Robolectric check that ConcentricCircleProgressView reads stroke width, start angle and sweep
 * angle from layout attributes, which are built here with Robolectric's attribute-set builder.
 */
package comp;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import com.dravelio.ring.R;
import com.dravelio.ring.common.component.progressview.ConcentricCircleProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConcentricCircleProgressViewTest {

    @Test
    public void ringSettingsAreReadFromTheLayoutAttributes() {
        // The attributes come from com.dravelio.ring.R, not the amovan R used elsewhere, and a px
        // width resolves to exactly 20 at any screen density.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.strokeWidth, "20px")
                .addAttribute(R.attr.startAngle, "180")
                .addAttribute(R.attr.sweepAngle, "270")
                .build();
        ConcentricCircleProgressView view = new ConcentricCircleProgressView(RuntimeEnvironment.getApplication(), attrs);

        assertEquals(20f, view.getStrokeWidth(), 0.01f);
        assertEquals(180, view.getStartAngle());
        assertEquals(270, view.getSweepAngle());
    }
}
