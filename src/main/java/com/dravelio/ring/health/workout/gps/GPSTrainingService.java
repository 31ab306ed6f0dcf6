package com.dravelio.ring.health.workout.gps;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.JsonUtils;
import log.Logger;
import navigation.ReminderNavigator;

/**
 * Runs for as long as a workout does, so the app's process is kept while the workout screen is
 * in the background, and records the phone's locations as the workout's track: each fix is added
 * to the track file of the workout (named by its start), which the saved record points at.
 */
public class GPSTrainingService extends Service implements LocationListener {
    private static final String EXTRA_TRACK_FILE = "extra_track_file";
    private static final String EXTRA_TRAINING_TYPE = "extra_training_type";

    private final List<TrainingLocationPoint> points = new ArrayList<>();
    private File trackFile;

    public static void start(Context context, Date startDate, int trainingType) {
        context.startService(new Intent(context, GPSTrainingService.class)
                .putExtra(EXTRA_TRACK_FILE, trackFile(context, startDate).getPath())
                .putExtra(EXTRA_TRAINING_TYPE, trainingType));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, GPSTrainingService.class));
    }

    /** The track file of the workout that started at startDate. */
    public static File trackFile(Context context, Date startDate) {
        return new File(context.getFilesDir(), "track_" + startDate.getTime() + ".json");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent == null || !intent.hasExtra(EXTRA_TRACK_FILE)) {
            return START_STICKY;
        }
        trackFile = new File(intent.getStringExtra(EXTRA_TRACK_FILE));
        points.clear();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // In the foreground, under the workout's notification, the system keeps the service and
            // its location updates while the workout screen is in the background.
            startForeground(ReminderNavigator.TRAINING_NOTIFICATION_ID, ReminderNavigator.showTrainingNotification(this, intent.getIntExtra(EXTRA_TRAINING_TYPE, 0)));
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            locationManager.removeUpdates(this);
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this);
        }
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        points.add(new TrainingLocationPoint(location.getLatitude(), location.getLongitude(), location.getSpeed()));
        try {
            Files.write(trackFile.toPath(), JsonUtils.toJson(points).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.error("GPSTrainingService track not written: " + e);
        }
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
