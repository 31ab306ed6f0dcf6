package helper;

import com.dravelio.ring.health.workout.gps.TrainingLocationPoint;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

import app.util.JsonUtils;

/** Pace text for the workout screens, and the track file of a GPS workout. */
public class LocationFileReader {

    /** Minutes and seconds per km or mile as m'ss". */
    public static String formatPace(int minutes, int seconds) {
        return String.format(Locale.US, "%d'%02d\"", minutes, seconds);
    }

    /**
     * The points of a workout's track file (a JSON array of latitude, longitude, speed), or null
     * when the file can't be read.
     */
    public static List<TrainingLocationPoint> read(String filePath) {
        try {
            String json = new String(Files.readAllBytes(Paths.get(filePath)), StandardCharsets.UTF_8);
            return JsonUtils.parseList(json, TrainingLocationPoint[].class);
        } catch (IOException e) {
            return null;
        }
    }
}
