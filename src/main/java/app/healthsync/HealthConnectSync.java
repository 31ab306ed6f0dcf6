/*
 * Turns the app's stored heart rate, heart rate variability, blood oxygen, sleep and step readings
 * into Health Connect records and inserts them through one shared instance. Each update method
 * returns unless HealthConnectSettings reports a connection, then compares the entity with the
 * last value kept in HealthConnectSettings and stores the new one. It then builds a record with
 * the matching build method and passes the list to insertRecords with a Java Continuation. For
 * blood oxygen, HRV, sleep and steps, a failure result restores the earlier stored value so the
 * same reading is sent again later. getRequiredPermissions gives the permission set that
 * hasAllPermissions checks.
 */
package app.healthsync;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.permission.HealthPermission;
import androidx.health.connect.client.records.HeartRateRecord;
import androidx.health.connect.client.records.HeartRateVariabilityRmssdRecord;
import androidx.health.connect.client.records.OxygenSaturationRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.records.SleepSessionRecord;
import androidx.health.connect.client.records.StepsRecord;
import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.units.Percentage;

import com.dravelio.ring.RingApplication;
import com.dravelio.ring.common.component.segmentedbar.formatter.SleepTimeDistributionModel;
import com.dravelio.ring.common.component.segmentedview.SleepState;
import com.dravelio.ring.common.db.entity.ActivityEntity;
import com.dravelio.ring.common.db.entity.BloodOxygenEntity;
import com.dravelio.ring.common.db.entity.HrvEntity;
import com.dravelio.ring.common.db.entity.SleepEntity;
import com.dravelio.ring.common.db.entity.TimingHeartRateEntity;

import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import log.Logger;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import app.context.AppContext;

import settings.HealthConnectSettings;

import app.common.AppVersion;
import app.util.JsonUtils;

import util.DateUtils2;

/**
 * getInstance returns the instance created by InstanceHolder. Persisted sync state lives in
 * HealthConnectSettings; the only field here is the in-memory steps throttle.
 */
public class HealthConnectSync {
    /**
     * Wall-clock millis of the last updateSteps call that passed the 20-second throttle. Starting
     * at 0 lets the first call through, and it resets whenever a new instance is made.
     */
    private long lastStepsUpdateTime = 0;

    /**
     * Builds one record spanning start to end, with its samples built from the entity's heart-rate
     * JSON array starting at start. updateHeartRate passes today's start and end of day, so every
     * write on one day carries the same client record id.
     */
    public static HeartRateRecord buildHeartRateRecord(long start, long end, TimingHeartRateEntity entity) {
        Instant startTime = Instant.ofEpochMilli(start);
        Instant endTime = Instant.ofEpochMilli(end);
        String entityId = String.valueOf(entity.getId());
        List<HeartRateRecord.Sample> samples;
        // The stored JSON is read as an integer array; buildHeartRateSamples spaces its entries 30
        // minutes apart from start.
        samples = buildHeartRateSamples(start, JsonUtils.fromJsonToList(entity.getHeartRate(), Integer[].class));
        DataOrigin dataOrigin = new DataOrigin(AppContext.get().getPackageName());
        // The client record id is the app's client id, a dash and the start millis, so it is keyed
        // by interval start rather than by entity.
        String clientId = AppVersion.getClientId(RingApplication.getAppContext()) + "-" + start;
        long clientVersion = AppVersion.getVersionCode(AppContext.get());
        // The device recorded is the phone running the app, described by its build manufacturer
        // and model.
        Device device = new Device(Device.TYPE_PHONE, android.os.Build.MANUFACTURER, android.os.Build.MODEL);

        Instant updateTime;
        // The last-modified time is the moment of building, not the time of the reading.
        updateTime = Instant.ofEpochMilli(new Date().getTime());

        // Metadata arguments are positional: recording method, entity id, origin, last-modified time,
        // client record id, client record version (the app version code), device (this phone).
        Metadata metadata = new Metadata(
                Metadata.RECORDING_METHOD_AUTOMATICALLY_RECORDED,
                entityId,
                dataOrigin,
                updateTime,
                clientId,
                clientVersion,
                device
        );
        // Both ends carry a UTC offset, whatever the phone's own time zone is.
        return new HeartRateRecord(startTime, ZoneOffset.UTC, endTime, ZoneOffset.UTC, samples, metadata);
    }

    /**
     * Builds a single-instant RMSSD record at time, the entity's date, with the entity's integer
     * HRV widened to a double. The client record id is keyed by that reading time.
     */
    private HeartRateVariabilityRmssdRecord buildHrvRecord(long time, HrvEntity entity) {
        Instant instant = Instant.ofEpochMilli(time);
        double value = entity.getHrv();
        String entityId = String.valueOf(entity.getId());
        DataOrigin dataOrigin = new DataOrigin(AppContext.get().getPackageName());
        String clientId = AppVersion.getClientId(RingApplication.getAppContext()) + "-" + time;
        long clientVersion = AppVersion.getVersionCode(AppContext.get());
        Device device = new Device(Device.TYPE_PHONE, android.os.Build.MANUFACTURER, android.os.Build.MODEL);

        Instant updateTime;
        updateTime = Instant.ofEpochMilli(new Date().getTime());

        Metadata metadata = new Metadata(
                Metadata.RECORDING_METHOD_AUTOMATICALLY_RECORDED,
                entityId,
                dataOrigin,
                updateTime,
                clientId,
                clientVersion,
                device
        );
        return new HeartRateVariabilityRmssdRecord(instant, ZoneOffset.UTC, value, metadata);
    }

    private OxygenSaturationRecord buildOxygenSaturationRecord(long time, BloodOxygenEntity entity) {
        Instant instant = Instant.ofEpochMilli(time);
        // The stored integer is taken directly as percent points, so 97 becomes a 97% saturation.
        double value = (double) entity.getBloodOxygen();
        Percentage percentage = new Percentage(value);
        String entityId = String.valueOf(entity.getId());
        DataOrigin dataOrigin = new DataOrigin(AppContext.get().getPackageName());
        // Keyed by the reading time, so two readings at the same millisecond share one client
        // record id.
        String clientId = AppVersion.getClientId(RingApplication.getAppContext()) + "-" + time;
        long clientVersion = AppVersion.getVersionCode(AppContext.get());
        Device device = new Device(Device.TYPE_PHONE, android.os.Build.MANUFACTURER, android.os.Build.MODEL);

        Instant updateTime;
        updateTime = Instant.ofEpochMilli(new Date().getTime());

        Metadata metadata = new Metadata(
                Metadata.RECORDING_METHOD_AUTOMATICALLY_RECORDED,
                entityId,
                dataOrigin,
                updateTime,
                clientId,
                clientVersion,
                device
        );
        return new OxygenSaturationRecord(instant, ZoneOffset.UTC, percentage, metadata);
    }


    /**
     * Returns null when the detail JSON is empty, does not parse, or has no detail entries. The
     * session spans from DateUtils2.startOfDay(entity date), or the first stage when that is
     * earlier, to the entity's update date, while the stages are placed from time.
     */
    public static SleepSessionRecord buildSleepRecord(long time, SleepEntity entity) {
        // DateUtils2.startOfDay gives the session's default start; the stage list may pull it
        // earlier below.
        Instant startTime = Instant.ofEpochMilli(DateUtils2.startOfDay(entity.getDate()).getTime());
        // The session ends at the entity's update date, not at the end of the last stage.
        Instant endTime = Instant.ofEpochMilli(entity.getUpdateDate().getTime());


        // Detail is JSON for SleepTimeDistributionModel, a list of stages, each with an "HH:mm"
        // start, a length in minutes and a SleepState index.
        String sleepString = entity.getDetail();
        if (TextUtils.isEmpty(sleepString)) {
            return null;
        }
        SleepTimeDistributionModel sleepTimeDistributionModel = JsonUtils.fromJson(sleepString, SleepTimeDistributionModel.class);
        if (sleepTimeDistributionModel == null) {
            return null;
        }
        List<SleepTimeDistributionModel.DetailBean> details = sleepTimeDistributionModel.getDetail();
        if (details == null || details.isEmpty()) {
            return null;
        }
        // Stages are placed from time, the entity date passed by updateSleep; a null first entry
        // or a missing start gives null here.
        List<SleepSessionRecord.Stage> stages = buildSleepStages(time, details);
        // A night that began the evening before starts the session at its first stage, so the
        // stages lie within the session as Health Connect requires.
        if (stages != null && stages.get(0).getStartTime().isBefore(startTime)) {
            startTime = stages.get(0).getStartTime();
        }
        String entityId = String.valueOf(entity.getId());
        DataOrigin dataOrigin = new DataOrigin(AppContext.get().getPackageName());

        // Keyed by the sleep date, so each night maps to one client record id.
        String clientId = AppVersion.getClientId(RingApplication.getAppContext()) + "-" + time;
        Logger.debug("buildSleepRecord clientId: " + clientId);
        long clientVersion = AppVersion.getVersionCode(AppContext.get());
        Device device = new Device(Device.TYPE_PHONE, android.os.Build.MANUFACTURER, android.os.Build.MODEL);

        Instant updateTime;
        updateTime = Instant.ofEpochMilli(new Date().getTime());

        Metadata metadata = new Metadata(
                Metadata.RECORDING_METHOD_AUTOMATICALLY_RECORDED,
                entityId,
                dataOrigin,
                updateTime,
                clientId,
                clientVersion,
                device
        );

        // Arguments in order are the session bounds with UTC offsets, the metadata, a title, a
        // notes string and the stage list.
        return new SleepSessionRecord(startTime, ZoneOffset.UTC, endTime, ZoneOffset.UTC, metadata, "Sleep", "2131951711 sleep", stages);
    }

    /**
     * Writes the steps taken in the start–end interval (the rise of the day's count since the last
     * sync) as its count.
     */
    private StepsRecord buildStepsRecord(long start, long end, ActivityEntity entity, int steps) {
        // Example: a stored count of 1200 at 10:00 and 1500 now at 10:30 give start 10:00, end
        // 10:30 and steps 300.
        Instant startTime = Instant.ofEpochMilli(start);
        Instant endTime = Instant.ofEpochMilli(end);
        String entityId = String.valueOf(entity.getId());

        DataOrigin dataOrigin = new DataOrigin(AppContext.get().getPackageName());
        // Keyed by start, the previous sync time, so each increment gets its own client record id.
        String clientId = AppVersion.getClientId(RingApplication.getAppContext()) + "-" + start;
        long clientVersion = AppVersion.getVersionCode(AppContext.get());
        Device device = new Device(Device.TYPE_PHONE, android.os.Build.MANUFACTURER, android.os.Build.MODEL);

        Instant updateTime;
        updateTime = Instant.ofEpochMilli(new Date().getTime());

        Metadata metadata = new Metadata(
                Metadata.RECORDING_METHOD_AUTOMATICALLY_RECORDED,
                entityId,
                dataOrigin,
                updateTime,
                clientId,
                clientVersion,
                device
        );
        return new StepsRecord(startTime, ZoneOffset.UTC, endTime, ZoneOffset.UTC, steps, metadata);
    }

    /**
     * True only when every string from getRequiredPermissions is granted; a missing permission or
     * a null result gives false.
     */
    public static boolean hasAllPermissions(HealthConnectClient healthConnectClient) {

        // A Kotlin suspend function called from Java returns its value directly when it finishes
        // without suspending; otherwise it returns a marker that is not a Set. The empty
        // continuation discards any later result.
        Object granted = healthConnectClient.getPermissionController().getGrantedPermissions(new Continuation<Set<String>>() {
            @NonNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NonNull Object o) {

            }
        });
        if (granted == null) {
            return false;
        }
        // The returned set is taken as the granted permission strings; a suspended call gives none. The check
        // passes only if every string from getRequiredPermissions is among them.
        Set<String> permissions = granted instanceof Set ? new HashSet<String>((Set<String>) granted) : new HashSet<String>();
        return permissions.containsAll(getRequiredPermissions());
    }


    /**
     * Turns the detail entries into consecutive stages that begin on time's calendar day in the
     * default time zone. The result is null if the list is empty, its first entry is null or lacks
     * a start, or any later entry is null.
     */
    private static List<SleepSessionRecord.Stage> buildSleepStages(long time, List<SleepTimeDistributionModel.DetailBean> details) {
        if (details == null || details.isEmpty()) {
            return null;
        }

        List<SleepSessionRecord.Stage> stageList = new ArrayList<>();

        Calendar start = Calendar.getInstance();
        // The calendar keeps time's seconds and milliseconds; only the hour and minute are set per
        // stage.
        start.setTimeInMillis(time);

        Calendar end = Calendar.getInstance();
        SleepTimeDistributionModel.DetailBean firstDetail = details.get(0);
        if (firstDetail == null) {
            return null;
        }
        if (firstDetail.getStart() == null) {
            return null;
        }
        // Only the first entry's hour decides the date. 21:00 or later moves the whole night back
        // one day.
        int hour = Integer.parseInt(firstDetail.getStart().split(":")[0]);
        if (hour > 20) {
            // 入睡时间在前一天晚上
            start.add(Calendar.DAY_OF_MONTH, -1);
        }


        // The date moves forward only through a stage's end crossing midnight. For example,
        // "23:40" for 30 minutes ends at 00:10 the next day, and the next entry's "00:10" is then
        // set on that new day. A start hour earlier than the previous end on the same day is not
        // moved to the next day.
        for (SleepTimeDistributionModel.DetailBean detail : details) {
            if (detail == null) {
                return null;
            }
            String strStart = detail.getStart();
            // Start must be "HH:mm"; a missing colon or non-numeric part throws, and updateSleep's
            // catch logs it and skips the record.
            String[] timeStrings = strStart.split(":");
            start.set(Calendar.HOUR_OF_DAY, Integer.parseInt(timeStrings[0]));
            start.set(Calendar.MINUTE, Integer.parseInt(timeStrings[1]));
            end.setTime(start.getTime());
            end.add(Calendar.MINUTE, detail.getTotal());

            int type;
            // getType is an index into SleepState.values(); an index out of range throws. RESTFUL
            // maps to deep sleep, and any state without its own case maps to unknown.
            switch (SleepState.values()[detail.getType()]) {
                case REM:
                    type = SleepSessionRecord.STAGE_TYPE_REM;
                    break;
                case AWAKE:
                    type = SleepSessionRecord.STAGE_TYPE_AWAKE;
                    break;
                case LIGHT:
                    type = SleepSessionRecord.STAGE_TYPE_LIGHT;
                    break;
                case RESTFUL:
                    type = SleepSessionRecord.STAGE_TYPE_DEEP;
                    break;
                default:
                    type = SleepSessionRecord.STAGE_TYPE_UNKNOWN;
                    break;
            }
            stageList.add(new SleepSessionRecord.Stage(start.toInstant(), end.toInstant(), type));
            // The next entry starts from this stage's end, so the date carried over midnight stays
            // in place.
            start.setTime(end.getTime());
        }

        return stageList;
    }

    /**
     * Each list entry fills one 30-minute slot from time, and zero entries add no sample but still
     * advance the clock. Example: [0, 72, 0, 80] from 00:00 gives 72 at 00:30 and 80 at 01:30.
     */
    private static List<HeartRateRecord.Sample> buildHeartRateSamples(long time, List<Integer> rateList) {
        List<HeartRateRecord.Sample> samples = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        for (int item : rateList) {
            // 心率值变化的时间间隔为 30分钟
            if (item == 0) {
                calendar.add(Calendar.MINUTE, 30);
                continue;
            }
            samples.add(new HeartRateRecord.Sample(calendar.toInstant(), item));
            calendar.add(Calendar.MINUTE, 30);
        }
        return samples;
    }

    /**
     * The holder class is loaded, and the instance created, on the first call; the JVM makes that
     * class initialisation thread-safe.
     */
    public static HealthConnectSync getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Read and write permission strings for heart rate, steps, sleep sessions and oxygen
     * saturation give eight entries. On Android 14 and later, HRV adds two more, making ten.
     */
    public static Set<String> getRequiredPermissions() {
        Set<String> permissions = new HashSet<>();
        KClass<HeartRateRecord> heartRateRecord = JvmClassMappingKt.getKotlinClass(HeartRateRecord.class);
        KClass<StepsRecord> stepsRecord = JvmClassMappingKt.getKotlinClass(StepsRecord.class);
        KClass<SleepSessionRecord> sleepSessionRecord = JvmClassMappingKt.getKotlinClass(SleepSessionRecord.class);
        KClass<OxygenSaturationRecord> oxygenSaturationRecord = JvmClassMappingKt.getKotlinClass(OxygenSaturationRecord.class);
        //心率
        permissions.add(HealthPermission.getReadPermission(heartRateRecord));
        permissions.add(HealthPermission.getWritePermission(heartRateRecord));

        //步数
        permissions.add(HealthPermission.getReadPermission(stepsRecord));
        permissions.add(HealthPermission.getWritePermission(stepsRecord));

        //睡眠
        permissions.add(HealthPermission.getReadPermission(sleepSessionRecord));
        permissions.add(HealthPermission.getWritePermission(sleepSessionRecord));
        //血氧
        permissions.add(HealthPermission.getReadPermission(oxygenSaturationRecord));
        permissions.add(HealthPermission.getWritePermission(oxygenSaturationRecord));

        // HRV permissions join the set only from API level 34, so older devices are not asked for
        // them.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            KClass<HeartRateVariabilityRmssdRecord> heartRateVariabilityRmssdRecord = JvmClassMappingKt.getKotlinClass(HeartRateVariabilityRmssdRecord.class);
            permissions.add(HealthPermission.getReadPermission(heartRateVariabilityRmssdRecord));
            permissions.add(HealthPermission.getWritePermission(heartRateVariabilityRmssdRecord));
        }

        return permissions;
    }

    /**
     * Sends a blood-oxygen reading only when it differs from the last stored value; a repeat
     * returns at once. The reading's time is the entity's date.
     */
    public void updateBloodOxygen(BloodOxygenEntity entity) {
        Logger.info("HealthConnect updateBloodOxygen");
        if (!HealthConnectSettings.isConnected()) {
            return;
        }
        Logger.info("HealthConnect updateBloodOxygen getConnected");
        long time = entity.getDate().getTime();
        int lastBloodOxygen = HealthConnectSettings.getLastBloodOxygen();
        int currentBloodOxygen = entity.getBloodOxygen();
        // The new value is stored before the insert; a failed insert puts the last one back.
        if (currentBloodOxygen != lastBloodOxygen) {
            HealthConnectSettings.setLastBloodOxygen(currentBloodOxygen);
        } else {
            return;
        }
        Logger.info("HealthConnect updateBloodOxygen lastUpdateBloodOxygen");

        List<Record> records = new ArrayList<>();
        try {
            // A build failure is logged and leaves the list empty; the insert call still runs with
            // it.
            OxygenSaturationRecord oxygenSaturationRecord = buildOxygenSaturationRecord(time, entity);
            records.add(oxygenSaturationRecord);
        } catch (Exception e) {
            Log.e("HealthConnect  OxygenSaturationRecord Exception " + "BUILD_OXYGEN", e.toString());
        }


        Logger.info("HealthConnect updateBloodOxygen saveUpdateBloodOxygen");
        HealthConnectSettings.setLastBloodOxygen(currentBloodOxygen);
        HealthConnectClient healthConnectClient = HealthConnectClient.getOrCreate(AppContext.get());
        try {
            // A failure sent to resumeWith puts the last value back, so that reading is tried again.
            healthConnectClient.insertRecords(records, new Continuation<InsertRecordsResponse>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NonNull Object o) {
                    // Restores only when the stored value is still this call's value, so a newer
                    // value saved by a later call is kept. Example: last 96, now 98; on failure
                    // with 98 still stored, 96 is put back and the next 98 is sent again.
                    if (o instanceof kotlin.Result.Failure && HealthConnectSettings.getLastBloodOxygen() == currentBloodOxygen) {
                        HealthConnectSettings.setLastBloodOxygen(lastBloodOxygen);
                    }
                }
            });

        } catch (Exception e) {
            Log.e("INSERT_BLOOD_OXYGEN", e.toString());
        }
    }

    /**
     * Writes today's heart-rate record only when the entity's JSON equals the stored JSON; a
     * changed value is stored and the call returns, so each new series is written on the next call
     * that repeats it.
     */
    public void updateHeartRate(TimingHeartRateEntity entity) {
        Logger.info("HealthConnect updateHeartRate");
        if (!HealthConnectSettings.isConnected()) {
            return;
        }
        Logger.info("HealthConnect updateHeartRate getConnected");
        String lastValue = HealthConnectSettings.getLastHeartRate();

        // The record spans today's start to end of day by the current clock, not the entity's
        // date.
        long start = DateUtils2.startOfDay(new Date()).getTime();
        long end = DateUtils2.endOfDay(new Date()).getTime();
        String newValue = entity.getHeartRate();
        // 数据有变化时只记录，数据与上次相同时才写入
        if (!newValue.equals(lastValue)) {
            HealthConnectSettings.setLastHeartRate(newValue);
            return;
        }
        Logger.info("HealthConnect updateHeartRate lastUpdateHeartRate");
        List<Record> records = new ArrayList<>();
        try {
            HeartRateRecord heartRateRecord = buildHeartRateRecord(start, end, entity);
            records.add(heartRateRecord);
        } catch (Exception e) {
            Log.e("HealthConnect  HeartRateRecord Exception " + "BUILD_HEART_RATE", e.toString());
        }
        HealthConnectSettings.setLastHeartRate(newValue);

        Logger.info("HealthConnect updateHeartRate saveUpdateHeartRate");

        HealthConnectClient healthConnectClient = HealthConnectClient.getOrCreate(AppContext.get());
        try {
            // The result is ignored, so after a failed insert the stored JSON still matches and
            // the next identical call writes again.
            healthConnectClient.insertRecords(records, new Continuation<InsertRecordsResponse>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NonNull Object o) {

                }
            });

        } catch (Exception e) {
            Log.e("INSERT_HEART_RATE", e.toString());
        }
    }

    /**
     * Sends an HRV reading only when its integer value differs from the stored one, stamped with
     * the entity's date.
     */
    public void updateHrv(HrvEntity entity) {
        if (!HealthConnectSettings.isConnected()) {
            return;
        }
        long time = entity.getDate().getTime();
        int lastHrv = HealthConnectSettings.getLastHrv();
        int currentHrv = entity.getHrv();
        if (currentHrv != lastHrv) {
            HealthConnectSettings.setLastHrv(currentHrv);
        } else {
            return;
        }
        List<Record> records = new ArrayList<>();
        try {
            HeartRateVariabilityRmssdRecord heartRateVariabilityRmssdRecord = buildHrvRecord(time, entity);
            records.add(heartRateVariabilityRmssdRecord);
        } catch (Exception e) {
            Log.e("HealthConnect  HeartRateVariabilityRmssdRecord Exception " + "BUILD_HRV", e.toString());
        }

        HealthConnectSettings.setLastHrv(currentHrv);
        HealthConnectClient healthConnectClient = HealthConnectClient.getOrCreate(AppContext.get());
        try {
            healthConnectClient.insertRecords(records, new Continuation<InsertRecordsResponse>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NonNull Object o) {
                    // Puts the previous HRV back on failure, but only if no later call has stored
                    // a different value.
                    if (o instanceof kotlin.Result.Failure && HealthConnectSettings.getLastHrv() == currentHrv) {
                        HealthConnectSettings.setLastHrv(lastHrv);
                    }
                }
            });

        } catch (Exception e) {
            Log.e("INSERT_HRV", e.toString());
        }
    }

    /**
     * Change detection compares the raw detail JSON string with the last one stored; an identical
     * string returns without writing.
     */
    public void updateSleep(SleepEntity entity) {
        if (!HealthConnectSettings.isConnected()) {
            return;
        }
        long time = entity.getDate().getTime();
        String lastDetail = HealthConnectSettings.getLastSleepDetail();
        String currentDetail = entity.getDetail();
        boolean isChanged = !currentDetail.equals(lastDetail);
        if (isChanged) {
            HealthConnectSettings.setLastSleepDetail(currentDetail);
        } else {
            return;
        }
        List<Record> records = new ArrayList<>();
        try {
            // A null record (empty, unparseable or stage-less detail) leaves the list empty, while
            // the new detail stays stored.
            SleepSessionRecord sleepSessionRecord = buildSleepRecord(time, entity);
            if (sleepSessionRecord != null) {
                records.add(sleepSessionRecord);
            }
        } catch (Exception e) {
            Log.e("HealthConnect  SleepSessionRecord Exception " + "BUILD_SLEEP", e.toString());
        }


        HealthConnectSettings.setLastSleepDetail(currentDetail);
        HealthConnectClient healthConnectClient = HealthConnectClient.getOrCreate(AppContext.get());
        try {
            healthConnectClient.insertRecords(records, new Continuation<InsertRecordsResponse>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NonNull Object o) {
                    // Restores the earlier detail on failure only if the stored detail is still
                    // this call's, so the night is retried when its detail is next seen.
                    if (o instanceof kotlin.Result.Failure && currentDetail.equals(HealthConnectSettings.getLastSleepDetail())) {
                        HealthConnectSettings.setLastSleepDetail(lastDetail);
                    }
                }
            });

        } catch (Exception e) {
            Log.e("INSERT_SLEEP", e.toString());
        }
    }

    /**
     * Writes the rise in today's step count since the last sync as one record covering the last
     * sync time to now.
     */
    public void updateSteps(ActivityEntity entity) {
        Logger.info("HealthConnect updateSteps" + " " + " StepsRecord");
        if (!HealthConnectSettings.isConnected()) {
            return;
        }
        Logger.info("HealthConnect updateSteps" + " " + " StepsRecord" + "  " + "getConnected");
        // Calls within 20 seconds of the last one that passed return early, and the timestamp is
        // set before the count is checked.
        if (System.currentTimeMillis() - lastStepsUpdateTime < 20000L) {
            return;
        }
        Logger.info("HealthConnect updateSteps" + " " + " StepsRecord" + "  " + "UPDATE_PERIOD");
        lastStepsUpdateTime = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        long endTime = calendar.getTimeInMillis();
        long startTime = HealthConnectSettings.getLastStepsDate();
        int lastSteps = HealthConnectSettings.getLastSteps();
        // With no stored date or a date before today, the baseline becomes 0 and the start becomes
        // today's midnight hour and minute. The seconds and millis of now stay, so 08:15:42 gives
        // 00:00:42.
        if (startTime == 0 || !DateUtils.isToday(startTime)) {
            lastSteps = 0;
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            startTime = calendar.getTimeInMillis();
        }
        int currentSteps = entity.getSteps();

        // A lower count is stored as the new baseline without moving the stored date, so the next
        // rise is measured from it over the longer interval.
        if (currentSteps < lastSteps) {
            // 步数比上次少时只记录当前步数，本次不写入
            HealthConnectSettings.setLastSteps(currentSteps);
            return;
        }

        // An equal count returns without touching the stored date.
        int incrementalSteps = currentSteps - lastSteps;
        if (incrementalSteps <= 0) {
            return;
        }

        List<Record> records = new ArrayList<>();
        try {
            StepsRecord stepsRecord = buildStepsRecord(startTime, endTime, entity, incrementalSteps);
            records.add(stepsRecord);
        } catch (Exception e) {
            Log.e("HealthConnect  StepsRecord Exception " + "BUILD_STEPS", e.toString());
        }
        Logger.info("HealthConnect" + " " + " StepsRecord" + "  " + "saveUpdateSteps" + " " + "BUILD_STEPS : " + currentSteps);

        // The end time and count are stored before the insert so the next call measures from them;
        // the base values are kept for a rollback.
        HealthConnectSettings.setLastStepsDate(endTime);
        HealthConnectSettings.setLastSteps(currentSteps);
        final long baseStepsDate = startTime;
        final int baseSteps = lastSteps;

        HealthConnectClient healthConnectClient = HealthConnectClient.getOrCreate(AppContext.get());
        try {
            healthConnectClient.insertRecords(records, new Continuation<InsertRecordsResponse>() {
                @NonNull
                @Override
                public CoroutineContext getContext() {
                    return EmptyCoroutineContext.INSTANCE;
                }

                @Override
                public void resumeWith(@NonNull Object o) {
                    // On failure, restores the old date and count only if no later sync has moved
                    // the stored date, so the missed increment is counted again next time.
                    if (o instanceof kotlin.Result.Failure && HealthConnectSettings.getLastStepsDate() == endTime) {
                        HealthConnectSettings.setLastStepsDate(baseStepsDate);
                        HealthConnectSettings.setLastSteps(baseSteps);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("HealthConnect INSERT_STEPS", e.toString());
        }
    }

    /**
     * Holds the instance so it is created only when getInstance first runs.
     */
    private static class InstanceHolder {
        private static final HealthConnectSync INSTANCE = new HealthConnectSync();
    }
}
