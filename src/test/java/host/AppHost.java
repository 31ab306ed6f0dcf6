/*
 * main runs the nested Robolectric test through JUnitCore and turns its result into the exit code.
 * The test follows the app from its launch intent one activity at a time, until none starts within
 * five seconds. nextStarted moves the main looper forward in simulated time while the wait is
 * counted in real time. writeScreen then lays out the last window at the display size before
 * drawing it.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host, Robolectric: boots the Application from the manifest, launches the
 * launcher activity and follows each activity it starts, then prints the one it ends on and
 * writes a PNG of that screen to target/app-screen.png.
 * Run: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=host.AppHost
 */
public class AppHost {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Run.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Robolectric leaves looper threads behind, so the JVM is ended here.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes drawing into a Bitmap produce real pixels; the qualifiers give a
     * 360 by 760 dp screen at xhdpi, so 720 by 1520 pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public static class Run {

        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity current = null;
            // Each pass launches one activity and then waits for the next, so the loop ends only
            // after a five-second wait in which no activity with a component was started.
            while (intent != null) {
                current = launch(intent);
                System.out.println("started " + current.getClass().getName());
                intent = nextStarted(app, 5000);
            }
            System.out.println("ended on " + current.getClass().getName());
            writeScreen(current, new File("target/app-screen.png"));
        }

        private static Activity launch(Intent intent) throws ClassNotFoundException {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start and resume, so it is showing before
            // the app is left to run.
            return Robolectric.buildActivity(type, intent).setup().get();
        }

        /** Lets the app run, timers included, until it starts another activity or waitMs passes. */
        private static Intent nextStarted(Application app, long waitMs) throws InterruptedException {
            long end = System.currentTimeMillis() + waitMs;
            while (System.currentTimeMillis() < end) {
                // Each pass runs tasks and timers due within the next 100 ms of looper time, then
                // sleeps 20 ms of real time, so simulated time can move well past waitMs before
                // the limit is reached.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Intent next = shadowOf(app).getNextStartedActivity();
                // getNextStartedActivity removes the intent from the queue, so an intent without a
                // component is dropped and the wait goes on.
                if (next != null && next.getComponent() != null) {
                    return next;
                }
                Thread.sleep(20);
            }
            return null;
        }

        private static void writeScreen(Activity activity, File file) throws Exception {
            View root = activity.getWindow().getDecorView();
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            // The decor view must be measured and laid out at exactly the display size, 720 by
            // 1520 pixels here, before draw has anything to render.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Creates the target directory when it does not exist yet.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen written to " + file);
        }
    }
}
