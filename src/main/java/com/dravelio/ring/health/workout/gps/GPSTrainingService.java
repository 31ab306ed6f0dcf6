package com.dravelio.ring.health.workout.gps;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs for as long as a workout does, so the app's process is kept while the workout screen is
 * in the background.
 */
public class GPSTrainingService extends Service {

    public static void start(Context context) {
        context.startService(new Intent(context, GPSTrainingService.class));
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, GPSTrainingService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
