/*
 * Shows a finished GPS workout as a shareable card: a route map drawn with Google Maps when it is
 * available, or with AMap otherwise, above a panel of workout statistics. The constructor picks
 * the map provider and fills the statistics. The map's load callback reads the recorded location
 * file and draws the route in pace colours, split at (0,0) separator points, then adds start and
 * end markers and fits the camera. The share and save buttons snapshot the map, stack it over a
 * capture of the statistics panel, and save the result as a PNG. The saved path is kept in a field
 * and passed on through OnDoneClickListener once the save completes.
 */
package com.dravelio.ring.user.strava.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.StrokeStyle;
import com.google.android.gms.maps.model.StyleSpan;
import com.dravelio.frame.base.BaseDialog;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.WorkOutRecordsEntity;
import com.dravelio.ring.databinding.DialogTrainingPathGpsShareBinding;
import com.dravelio.ring.health.workout.WorkOutTrainingType;
import com.dravelio.ring.health.workout.gps.TrainingLocationPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import log.Logger;

import storage.BitmapFileSaver;

import util.DateUtils2;
import util.DensityUtils;
import util.FormatUtil;
import util.LanguageUtils;
import util.ToastUtils;
import util.UnitConverter;

import format.WorkoutFormatUtils;

import settings.DistanceUnitUtil;

import gps.GoogleMapAvailability;
import helper.LocationFileReader;
import helper.PaceUtils;

public class GpsTrainingPathShareDialog extends BaseDialog<DialogTrainingPathGpsShareBinding> implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, AMap.OnMapLoadedListener {
    /**
     * Key used in onCreate to read the Google MapView's own saved state out of savedInstanceState.
     */
    private static final String MAP_VIEW_BUNDLE_KEY = "MapViewBundleKey";
    /**
     * Set through setOnDoneClickListener. While it is null, the share and save buttons do nothing,
     * but the Strava button still dismisses the dialog.
     */
    private OnDoneClickListener onDoneClickListener;
    private GoogleMap googleMap;
    private AMap aMap;
    private WorkOutRecordsEntity workOutRecordsEntity;
    /**
     * Set by the MapsInitializer callback in onCreate. It stays false until that callback reports
     * LATEST, so a route drawn before then uses the single-colour legacy drawing.
     */
    private boolean latest;
    /**
     * Written by the snapshot callbacks in saveShareShoot and read by the onSaved runnables. It
     * stays empty until the first save finishes.
     */
    private String filePath = "";
    /**
     * Decided once in the constructor. onCreate, loadRunPath, saveShareShoot and onStop all branch
     * on it, so only one of the two map views is ever used.
     */
    boolean isGoogleMap = false;

    public GpsTrainingPathShareDialog(Activity activity, WorkOutRecordsEntity workOutRecordsEntity) {
        super(activity);
        this.workOutRecordsEntity = workOutRecordsEntity;
        // The provider is fixed here, before onCreate, because onCreate needs it to choose which
        // map view to create and show.
        if (GoogleMapAvailability.isAvailable(getContext())) {
            isGoogleMap = true;
        } else {
            isGoogleMap = false;
        }
        // Both calls write to binding views immediately, before onCreate. The cycling-specific
        // hiding runs after the statistics have been filled in.
        renderStatistics(workOutRecordsEntity);
        setVisibilityForTrainingType(workOutRecordsEntity);
    }

    /**
     * Places a marker with a drawable-resource icon on the AMap. The route renderer uses it for
     * the start and end points.
     */
    private void addAMapMarkerForMap(LatLng latLng, int drawableId) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromResource(drawableId));
        aMap.addMarker(markerOptions);
    }

    private void addGoogleMarkerForMap(com.google.android.gms.maps.model.LatLng latLng, int drawableId) {
        com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(drawableId));
        googleMap.addMarker(markerOptions);
    }

    /**
     * Called from openFileThirdApp just before the share intent is built. It replaces the
     * process's StrictMode VM policy with one built from a new builder.
     */
    private void checkFileUriExposure() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Returns one AMap LatLng per point, in the same order and with the same count, so index i in
     * the renderers refers to trainPoints index i. Null or empty input returns null, and every
     * caller checks for that.
     */
    private List<LatLng> getAMapRunLocationPoints(List<TrainingLocationPoint> runningPoints) {
        if (runningPoints == null || runningPoints.isEmpty()) {
            return null;
        }
        List<LatLng> latLngList = new ArrayList<>();
        for (TrainingLocationPoint point : runningPoints) {
            latLngList.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        return latLngList;
    }

    /**
     * Google Maps counterpart of getAMapRunLocationPoints, with the same order, length and null
     * rules.
     */
    private List<com.google.android.gms.maps.model.LatLng> getGoogleRunLocationPoints(List<TrainingLocationPoint> runningPoints) {
        if (runningPoints == null || runningPoints.isEmpty()) {
            return null;
        }
        List<com.google.android.gms.maps.model.LatLng> latLngList = new ArrayList<>();
        for (TrainingLocationPoint point : runningPoints) {
            latLngList.add(new com.google.android.gms.maps.model.LatLng(point.getLatitude(), point.getLongitude()));
        }
        return latLngList;
    }

    /**
     * Fetches the AMap from the view only on the first call, then applies the UI settings and load
     * listener in setUpMap.
     */
    private void initMapView() {
        if (aMap == null) {
            aMap = binding.topData.aMapView.getMap();
        }
        setUpMap();
    }

    /**
     * Draws the route with per-segment gradient spans for the LATEST renderer. A point at exactly
     * (0,0) is treated as a break in the recording. For example, [A,B,0,C,D] gives one polyline
     * A–B and one polyline C–D. No markers or camera moves happen here, because
     * renderGoogleRunPath handles those.
     */
    private void renderPathInLatestVersion(List<TrainingLocationPoint> trainPoints) {
        List<com.google.android.gms.maps.model.LatLng> pointList = getGoogleRunLocationPoints(trainPoints);
        if (pointList == null || pointList.isEmpty()) {
            return;
        }

        boolean hasPolylineBeenWrite = false;
        List<StyleSpan> spanList = new ArrayList<>();

        int start = 0;
        for (int index = 0; index < pointList.size(); ++index) {

            com.google.android.gms.maps.model.LatLng point = pointList.get(index);
            TrainingLocationPoint currLocationPoint = trainPoints.get(index);
            // The last point pairs with itself, so its span is a flat colour rather than a
            // gradient.
            TrainingLocationPoint nextLocationPoint = (index < trainPoints.size() - 1) ?
                    trainPoints.get(index + 1) : currLocationPoint;

            int currColorRes = PaceUtils.getPaceColorRes(currLocationPoint.getSpeed(), DistanceUnitUtil.isImperial());
            int nextColorRes = PaceUtils.getPaceColorRes(nextLocationPoint.getSpeed(), DistanceUnitUtil.isImperial());

            int currColor = ContextCompat.getColor(getContext(), currColorRes);
            int nextColor = ContextCompat.getColor(getContext(), nextColorRes);

            // One span is added for every point, separators included, so spanList stays
            // index-aligned with pointList. That way spanList.subList(start, index) holds exactly
            // the spans of the points being drawn.
            spanList.add(new StyleSpan(StrokeStyle.gradientBuilder(currColor, nextColor).build()));

            // At a separator, the points from start up to but not including index are drawn. Two
            // separators in a row give index == start, and nothing is drawn for them.
            if ((point.latitude == 0.0 && point.longitude == 0.0)) {
                //绘制当前start~index之间的点(包含start不包含index)
                if (index != start) {
                    com.google.android.gms.maps.model.LatLng[] temp = pointList
                            .subList(start, index)
                            .toArray(new com.google.android.gms.maps.model.LatLng[0]);

                    googleMap.addPolyline(new PolylineOptions()
                            .add(temp)
                            .width(DensityUtils.dp2px(getContext(), 8.0F))
                            .startCap(new RoundCap())
                            .endCap(new RoundCap())
                            .addAllSpans(spanList.subList(start, index)));

                    hasPolylineBeenWrite = true;
                }
                //设置下一个轨迹的start
                start = index + 1;
            }
        }

        //如果没有设置轨迹时,直接输出当前的所有轨迹;否则输出最后一个分段点之后剩余的轨迹
        if (!hasPolylineBeenWrite || start < pointList.size()) {
            // With no separator seen, the whole list is drawn from 0. Otherwise only the points
            // after the last separator are drawn. In [A,B,0,C,D], start is 3, so C and D are
            // drawn.
            int from = hasPolylineBeenWrite ? start : 0;
            com.google.android.gms.maps.model.LatLng[] temp = pointList
                    .subList(from, pointList.size())
                    .toArray(new com.google.android.gms.maps.model.LatLng[0]);

            googleMap.addPolyline(new PolylineOptions()
                    .add(temp)
                    .width(DensityUtils.dp2px(getContext(), 8.0F))
                    .startCap(new RoundCap())
                    .endCap(new RoundCap())
                    .addAllSpans(spanList.subList(from, spanList.size())));
        }
    }

    /**
     * Uses the same separator splitting as renderPathInLatestVersion, but each polyline is one
     * flat colour taken from color_run_path_color, with no spans or caps.
     */
    private void renderPathInLegacyVersion(List<TrainingLocationPoint> trainPoints) {
        List<com.google.android.gms.maps.model.LatLng> pointList = getGoogleRunLocationPoints(trainPoints);
        if (pointList == null || pointList.isEmpty()) {
            return;
        }

        boolean hasPolylineBeenWrite = false;

        int start = 0;
        for (int index = 0; index < pointList.size(); ++index) {
            com.google.android.gms.maps.model.LatLng point = pointList.get(index);
            if ((point.latitude == 0.0 && point.longitude == 0.0)) {
                //绘制当前start~index之间的点(包含start不包含index)
                if (index != start) {
                    List<com.google.android.gms.maps.model.LatLng> latLngList = pointList.subList(start, index);
                    com.google.android.gms.maps.model.LatLng[] temp = latLngList
                            .toArray(new com.google.android.gms.maps.model.LatLng[latLngList.size()]);

                    googleMap.addPolyline(new PolylineOptions()
                            .add(temp)
                            .width(DensityUtils.dp2px(getContext(), 8.0F))
                            .color(ContextCompat.getColor(getContext(), R.color.color_run_path_color)));

                    hasPolylineBeenWrite = true;
                }
                //设置下一个轨迹的start
                start = index + 1;
            }
        }

        //如果没有设置轨迹时,直接输出当前的所有轨迹;否则输出最后一个分段点之后剩余的轨迹
        if (!hasPolylineBeenWrite || start < pointList.size()) {
            int from = hasPolylineBeenWrite ? start : 0;
            com.google.android.gms.maps.model.LatLng[] temp = pointList.subList(from, pointList.size()).toArray(new com.google.android.gms.maps.model.LatLng[0]);
            googleMap.addPolyline(new PolylineOptions()
                    .add(temp)
                    .width(DensityUtils.dp2px(getContext(), 8.0F))
                    .color(ContextCompat.getColor(getContext(), R.color.color_run_path_color)));
        }
    }

    /**
     * Fills the statistics panel from the entity. Distance is stored in metres and shown in miles
     * or kilometres according to DistanceUnitUtil. For example, 12345 m becomes 12.345 km, which
     * is then formatted with the #.## pattern.
     */
    private void renderStatistics(WorkOutRecordsEntity workOutRecordsEntity) {
        int trainingSeconds = workOutRecordsEntity.getTrainingSeconds();
        binding.topData.tvTotalTimes.setText(WorkoutFormatUtils.formatDuration(getContext(), trainingSeconds));
        int distance = workOutRecordsEntity.getDistance();

        if (DistanceUnitUtil.isImperial()) {
            double miles = UnitConverter.metersToMiles(distance);
            binding.topData.tvKmUnit.setText(R.string.unit_miles);
            binding.topData.tvDistanceValue.setText(FormatUtil.format(miles, "#.##"));
        } else {
            double km = distance / 1000.0;
            binding.topData.tvKmUnit.setText(R.string.unit_km);
            binding.topData.tvDistanceValue.setText(FormatUtil.format(km, "#.##"));
        }

        binding.topData.tvCalories.setText(String.valueOf(workOutRecordsEntity.getCalories()));

        // Passes average speed in metres per second: 5000 m over 1500 s gives about 3.33. The
        // division is float, so zero training seconds gives Infinity, or NaN when the distance is
        // also 0.
        String pace = PaceUtils.formatPace((distance / (float) trainingSeconds), DistanceUnitUtil.isImperial());
        binding.topData.tvPace.setText(pace);

        binding.topData.tvSteps.setText(String.valueOf(workOutRecordsEntity.getStep()));

        WorkoutFormatUtils.showStepFrequency(binding.topData.tvRate, workOutRecordsEntity.getAverageStepFrequency());

        Float climb = workOutRecordsEntity.getClimb();
        // For cycling, the step-frequency slot tvRate and its title are reused to show elevation,
        // overwriting what showStepFrequency wrote. Other training types show the climb in
        // tvElevation instead.
        if (this.workOutRecordsEntity.getTrainingType() == WorkOutTrainingType.GPS_CYCLING.getValue()) {
            binding.topData.tvRate.setText(R.string.gps_training_finish_elevation);
            binding.topData.tvRateTitle.setText(R.string.gps_training_finish_elevation);
            if (climb == null) {
                binding.topData.tvRate.setText(R.string.data_blank);
            } else {
                String result = FormatUtil.format(climb.floatValue(), "#.##");
                binding.topData.tvRate.setText(result);
            }
        } else {
            if (climb == null) {
                binding.topData.tvElevation.setText(R.string.data_blank);
            } else {
                String result = FormatUtil.format(climb.floatValue(), "#.##");
                binding.topData.tvElevation.setText(result);
            }
        }
    }

    /**
     * Both map APIs deliver the screenshot through an asynchronous callback. That callback builds
     * the combined image, stores its path in filePath, and only then runs onSaved, so callers must
     * read the new path inside onSaved.
     */
    private String saveShareShoot(Runnable onSaved) {
        if (isGoogleMap) {
            googleMap.snapshot(new GoogleMap.SnapshotReadyCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap) {

                    // The statistics panel capture is stacked under the map image to form the
                    // final card.
                    Bitmap bitmap2 = captureView();
                    //合成图
                    Bitmap combinedBitmap = combineBitmaps(bitmap, bitmap2);
                    // The PNG is saved under a name that includes the capture time. The share or
                    // save action runs once it is saved, and reads the stored path.
                    String fileName = "ShareShoot-" + DateUtils2.format(new Date(), "yyyy-MM-dd-HH-mm-ss") + ".png";


                    filePath = BitmapFileSaver.save(getContext(), combinedBitmap, fileName);
                    onSaved.run();
                }
            });
        } else {
            // Only the one-argument onMapScreenShot does the work. The variant that also takes a
            // status is left empty.
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap, int status) {

                }

                @Override
                public void onMapScreenShot(Bitmap bitmap) {


                    Bitmap bitmap2 = captureView();
                    //合成图
                    Bitmap combinedBitmap = combineBitmaps(bitmap, bitmap2);
                    String fileName = "ShareShoot-" + DateUtils2.format(new Date(), "yyyy-MM-dd-HH-mm-ss") + ".png";


                    filePath = BitmapFileSaver.save(getContext(), combinedBitmap, fileName);
                    onSaved.run();
                }
            });
        }
        // This returns whatever filePath held when the method was called, because the new path is
        // set later, in a callback.
        return filePath;
    }


    /**
     * Hides AMap's zoom, my-location and scale controls, and registers this dialog so onMapLoaded
     * starts drawing the route.
     */
    private void setUpMap() {

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.getUiSettings().setScaleControlsEnabled(false);

        aMap.setOnMapLoadedListener(this);
    }

    /**
     * For cycling, the fifth and sixth statistic cells and their two vertical dividers are removed
     * with GONE, so the remaining cells take up the space.
     */
    private void setVisibilityForTrainingType(WorkOutRecordsEntity workOutRecordsEntity) {
        if (workOutRecordsEntity.getTrainingType() == WorkOutTrainingType.GPS_CYCLING.getValue()) {
            binding.topData.layoutWorkoutDataFive.setVisibility(View.GONE);
            binding.topData.layoutWorkoutDataSix.setVisibility(View.GONE);
            binding.topData.lineVerticalThree.setVisibility(View.GONE);
            binding.topData.lineVerticalFour.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the night style from a raw resource and turns off zoom, compass and my-location. The
     * permission lint is suppressed because setMyLocationEnabled is called, even though it is only
     * called with false.
     */
    @SuppressLint("MissingPermission")
    private void setupMapStyle(GoogleMap googleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getContext(), R.raw.google_map_night_style));
        googleMap.getUiSettings().setZoomControlsEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.setMyLocationEnabled(false);
    }

    @Override
    protected DialogTrainingPathGpsShareBinding getViewBinding() {
        // Inflates the layout that holds both map views, the overlay, and the statistics panel
        // used in captureView.
        return DialogTrainingPathGpsShareBinding.inflate(getLayoutInflater());
    }

    // 截取视图内容并返回Bitmap
    public Bitmap captureView() {
        // 创建一个与视图尺寸相同的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(binding.topData.llConstraintLayout.getMeasuredWidth(),
                binding.topData.llConstraintLayout.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);

        // 创建一个与视图尺寸相同的画布
        Canvas canvas = new Canvas(bitmap);

        // 将背景绘制到画布上
        canvas.drawColor(Color.WHITE); // 白色背景

        // 将视图内容绘制到画布上
        binding.topData.llConstraintLayout.draw(canvas);

        // The bitmap takes the layout's measured size, so the layout must already have been
        // measured, since a zero width or height makes createBitmap throw. Because the white fill
        // is drawn first, it shows through any transparent parts of the layout.
        return bitmap;
    }

    // 合并两个Bitmap

    public Bitmap combineBitmaps(Bitmap map, Bitmap dataBitmap) {
        // The result is as wide as the wider input and as tall as both added together. For
        // example, a 1080×900 map and a 1000×400 panel give 1080×1300, with the panel drawn
        // starting at y = 900.
        int width = Math.max(map.getWidth(), dataBitmap.getWidth());
        int height = map.getHeight() + dataBitmap.getHeight();

        Bitmap combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBitmap);

        canvas.drawBitmap(map, 0f, 0f, null);
        canvas.drawBitmap(dataBitmap, 0f, map.getHeight(), null);

        return combinedBitmap;
    }

    /**
     * Wires the buttons. Back just dismisses. Share and save first wait for saveShareShoot to
     * finish, so the dialog closes only after the file has been written.
     */
    @Override
    protected void initBinding() {
        setShow();

        binding.ivShareBack.setOnClickListener(view -> {
            dismiss();
        });
        // Notifies the listener when one is set, and always dismisses.
        binding.ivStrava.setOnClickListener(view -> {
            if (onDoneClickListener != null) {
                onDoneClickListener.onStravaClick();
            }
            GpsTrainingPathShareDialog.this.dismiss();
        });
        binding.ivShare.setOnClickListener(view -> {
            if (onDoneClickListener != null) {
                // Shares once the snapshot is saved.
                saveShareShoot(() -> {
                    openFileThirdApp(getContext(), this.filePath);
                    onDoneClickListener.onShareClick();
                    GpsTrainingPathShareDialog.this.dismiss();
                });
            }
        });
        binding.ivSave.setOnClickListener(view -> {
            if (onDoneClickListener != null) {
                // Reports the path once the snapshot is saved.
                saveShareShoot(() -> {
                    onDoneClickListener.onSaveClick(this.filePath);
                    GpsTrainingPathShareDialog.this.dismiss();
                });
            }
        });

    }

    /**
     * Runs once the map has loaded. Nothing is drawn when there is no entity or no location file
     * path. The points are read from the file and handed to the renderer for whichever provider
     * was chosen.
     */
    protected void loadRunPath() {
        if (workOutRecordsEntity == null || workOutRecordsEntity.getFilePath() == null) {
            return;
        }

        List<TrainingLocationPoint> trainPoints = LocationFileReader.read(workOutRecordsEntity.getFilePath());
        if (isGoogleMap) {
            renderGoogleRunPath(trainPoints);
        } else {
            renderAMapRunPath(trainPoints);
        }

    }

    /**
     * Only the chosen map view is created and made visible. The other view keeps its layout
     * visibility and never gets lifecycle calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (isGoogleMap) {
            // Requests the LATEST renderer. The callback records which renderer was actually
            // granted, and renderGoogleRunPath reads that to choose between gradient and flat
            // drawing.
            MapsInitializer.initialize(getContext(), MapsInitializer.Renderer.LATEST, renderer -> {
                switch (renderer) {
                    case LATEST:
                        latest = true;
                        Logger.info("The latest version of the renderer is used.");
                        break;

                    case LEGACY:
                        latest = false;
                        Logger.info("The legacy version of the renderer is used.");
                        break;
                }
            });

            binding.topData.googleMapView.setVisibility(View.VISIBLE);
            Bundle mapViewBundle = null;
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle(MAP_VIEW_BUNDLE_KEY);
            }
            // The MapView needs its own saved bundle in onCreate before getMapAsync, which later
            // delivers the map to onMapReady.
            binding.topData.googleMapView.onCreate(mapViewBundle);
            binding.topData.googleMapView.getMapAsync(this);
        } else {
            // AMap is given the dialog's whole savedInstanceState. The load listener is registered
            // here and again in setUpMap, and both registrations point to this dialog.
            binding.topData.aMapView.onCreate(savedInstanceState);
            binding.topData.aMapView.getMap().setOnMapLoadedListener(this);
            binding.topData.aMapView.setVisibility(View.VISIBLE);
            initMapView();
        }

    }

    /**
     * Shared by the Google OnMapLoadedCallback and the AMap OnMapLoadedListener. Either one starts
     * the route drawing.
     */
    @Override
    public void onMapLoaded() {
        loadRunPath();
    }

    /**
     * Stores the map, styles it, and waits for the load callback before drawing. The overlay
     * consumes every touch event, so touches on it go no further.
     */
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        setupMapStyle(googleMap);
        this.googleMap.setOnMapLoadedCallback(this);
        binding.topData.overlay.setOnTouchListener((v, event) -> true);
    }

    /**
     * Only the Google MapView is given onStart. The AMap view gets no start call here.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isGoogleMap) {
            binding.topData.googleMapView.onStart();
        }

    }

    /**
     * Both map views are destroyed on stop rather than just stopped, so the dialog's maps are not
     * meant to survive being stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (isGoogleMap) {
            releaseGoogleMap();
        } else {
            releaseAMap();
        }
    }

    /**
     * Shares the saved PNG through the system chooser. An empty path shows a toast and returns
     * without starting anything.
     */
    public void openFileThirdApp(Context context, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            ToastUtils.show(context, "文件不存在，请重新选择");
            return;
        }
        File file = new File(filePath);
        checkFileUriExposure();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority is the package name plus ".fileprovider", so it must match a FileProvider
        // declared under that name, or getUriForFile throws.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file));
        // Grants the receiving app read access to the content URI. Without it, the target could
        // not open the image.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/png");

        context.startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    /**
     * Skips the call when binding is null.
     */
    protected void releaseAMap() {
        if (binding != null) {
            binding.topData.aMapView.onDestroy();
        }
    }

    protected void releaseGoogleMap() {
        if (binding != null) {
            binding.topData.googleMapView.onDestroy();
        }
    }

    /**
     * Draws the route on AMap with a per-point colour gradient, split at (0,0) separators, then
     * adds the start and end markers and fits the camera to the route. A segment with fewer than
     * two points is not drawn.
     */
    public void renderAMapRunPath(List<TrainingLocationPoint> trainPoints) {
        List<LatLng> pointList = getAMapRunLocationPoints(trainPoints);
        if (pointList == null || pointList.isEmpty()) {
            return;
        }

        boolean hasPolylineBeenWrite = false;
        // One colour is stored per point, separators included, so its indices match pointList.
        // This lets subList(start, index) pick out the colours of a segment.
        List<Integer> inputPaceColor = new ArrayList<>();
        int start = 0;
        for (int index = 0; index < pointList.size(); ++index) {

            LatLng point = pointList.get(index);
            TrainingLocationPoint currLocationPoint = trainPoints.get(index);
            int currColorRes = PaceUtils.getPaceColorRes(currLocationPoint.getSpeed(), DistanceUnitUtil.isImperial());
            int currColor = ContextCompat.getColor(getContext(), currColorRes);

            // One colour is added per point, including separators, and each polyline is given the
            // colours of its own points.
            inputPaceColor.add(currColor);

            if ((point.latitude == 0.0 && point.longitude == 0.0)) {
                //绘制当前start~index之间的点(包含start不包含index)
                if (index != start) {
                    LatLng[] temp = pointList
                            .subList(start, index)
                            .toArray(new LatLng[0]);

                    // A segment of one point is not drawn, and the later segments, the markers and
                    // the camera move are still handled.
                    if (temp.length > 1) {
                        aMap.addPolyline(new com.amap.api.maps.model.PolylineOptions()
                                .add(temp)
                                .width(DensityUtils.dp2px(getContext(), 8.0F))
                                .useGradient(true)
                                .colorValues(new ArrayList<>(inputPaceColor.subList(start, index))));
                    }
                    // This flag is set even when a one-point segment is skipped. That keeps the
                    // whole-route fallback below from drawing across the separators.
                    hasPolylineBeenWrite = true;
                }
                //设置下一个轨迹的start
                start = index + 1;
            }
        }


        //如果没有设置轨迹时,直接输出当前的所有轨迹
        if (!hasPolylineBeenWrite) {
            // Runs only when no separator was found. The whole route is drawn as one polyline, but
            // a single point draws nothing and returns before any marker or camera move.
            LatLng[] temp = pointList.toArray(new LatLng[0]);

            if (temp.length <= 1) {
                return;
            }

            aMap.addPolyline(new com.amap.api.maps.model.PolylineOptions()
                    .add(temp)
                    .width(DensityUtils.dp2px(getContext(), 8.0F))
                    .useGradient(true)
                    .colorValues(inputPaceColor));
        }
        //绘制最后一个分段点之后剩余的轨迹
        if (hasPolylineBeenWrite && start < pointList.size() - 1) {
            // The remaining points are drawn only when at least two follow the last separator. In
            // [A,B,0,C], start is 3 and size − 1 is 3, so the lone C is not drawn.
            LatLng[] temp = pointList.subList(start, pointList.size()).toArray(new LatLng[0]);
            aMap.addPolyline(new com.amap.api.maps.model.PolylineOptions()
                    .add(temp)
                    .width(DensityUtils.dp2px(getContext(), 8.0F))
                    .useGradient(true)
                    .colorValues(inputPaceColor.subList(start, inputPaceColor.size())));
        }
        // These are defaults that the two scans below replace with the first and last points that
        // are not (0,0).
        LatLng first = pointList.get(0);
        LatLng last = pointList.get(pointList.size() - 2);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Separator points are left out of the bounds so that (0,0) does not stretch the camera
        // area.
        for (LatLng point : pointList) {
            if (point.latitude == 0.0 && point.longitude == 0.0) {
                continue;
            }
            builder.include(point);
        }

        for (int index = 0; index < pointList.size(); ++index) {
            LatLng point = pointList.get(index);
            if (point.latitude != 0.0 || point.longitude != 0.0) {
                first = point;
                break;
            }
        }

        for (int index = pointList.size() - 1; index >= 0; --index) {
            LatLng point = pointList.get(index);
            if (point.latitude != 0.0 || point.longitude != 0.0) {
                last = point;
                break;
            }
        }


        // The start and end marker icons are chosen by whether the app language is Chinese.
        if (LanguageUtils.isChinese()) {
            //绘制开始点和结束点
            addAMapMarkerForMap(first, R.drawable.ic_gps_exercise_map_point_start_zh);
            addAMapMarkerForMap(last, R.drawable.ic_gps_exercise_map_point_end_zh);
        } else {
            addAMapMarkerForMap(first, R.drawable.ic_gps_exercise_map_point_start_en);
            addAMapMarkerForMap(last, R.drawable.ic_gps_exercise_map_point_end_en);
        }


        //移动镜头以显示整片轨迹
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), DensityUtils.dp2px(getContext(), 40.0F));
        // Fits every non-separator point into view, with 40 dp of padding.
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Draws the route with the renderer-specific method, then adds the markers and the camera
     * move, which need at least two points. For example, [A,0,B] puts the start at A, the end at
     * B, and bounds on A and B.
     */
    public void renderGoogleRunPath(List<TrainingLocationPoint> trainPoints) {
        List<com.google.android.gms.maps.model.LatLng> pointList = getGoogleRunLocationPoints(trainPoints);
        if (latest) {
            renderPathInLatestVersion(trainPoints);
        } else {
            renderPathInLegacyVersion(trainPoints);
        }

        if (pointList == null || pointList.isEmpty() || pointList.size() < 2) {
            return;
        }

        //获取第一个和最后一个有效轨迹点
        com.google.android.gms.maps.model.LatLng first = pointList.get(0);
        // These are defaults that the scans below overwrite with the first and last points that
        // are not (0,0).
        com.google.android.gms.maps.model.LatLng last = pointList.get(pointList.size() - 2);

        com.google.android.gms.maps.model.LatLngBounds.Builder builder = new com.google.android.gms.maps.model.LatLngBounds.Builder();

        for (int index = 0; index < pointList.size(); ++index) {
            com.google.android.gms.maps.model.LatLng point = pointList.get(index);
            if (point.latitude != 0.0 || point.longitude != 0.0) {
                first = point;
                break;
            }
        }

        for (int index = pointList.size() - 1; index >= 0; --index) {
            com.google.android.gms.maps.model.LatLng point = pointList.get(index);
            if (point.latitude != 0.0 || point.longitude != 0.0) {
                last = point;
                break;
            }
        }

        if (LanguageUtils.isChinese()) {
            //绘制开始点和结束点
            addGoogleMarkerForMap(first, R.drawable.ic_gps_exercise_map_point_start_zh);
            addGoogleMarkerForMap(last, R.drawable.ic_gps_exercise_map_point_end_zh);
        } else {
            addGoogleMarkerForMap(first, R.drawable.ic_gps_exercise_map_point_start_en);
            addGoogleMarkerForMap(last, R.drawable.ic_gps_exercise_map_point_end_en);
        }

        // Skipping separators keeps (0,0) out of the bounds, which would otherwise widen the
        // camera far beyond the route.
        for (com.google.android.gms.maps.model.LatLng point : pointList) {
            //跳过经纬度为0的分段点
            if ((point.latitude == 0.0 && point.longitude == 0.0)) {
                continue;
            }
            builder.include(point);
        }

        //移动镜头以显示整片轨迹
        com.google.android.gms.maps.CameraUpdate cameraUpdate = com.google.android.gms.maps.CameraUpdateFactory
                .newLatLngBounds(builder.build(), DensityUtils.dp2px(getContext(), 40.0F));
        googleMap.moveCamera(cameraUpdate);
    }

    /**
     * Must be set before the share or save buttons are tapped, or those taps do nothing.
     */
    public void setOnDoneClickListener(OnDoneClickListener onDoneClickListener) {
        this.onDoneClickListener = onDoneClickListener;
    }

    /**
     * Callbacks for the three buttons that close the dialog. onSaveClick receives the path of the
     * saved PNG.
     */
    public interface OnDoneClickListener {
        void onSaveClick(String filePath);

        void onStravaClick();

        void onShareClick();
    }
}
