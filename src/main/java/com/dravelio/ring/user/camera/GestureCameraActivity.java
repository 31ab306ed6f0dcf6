/*
 * Runs a CameraX photo screen whose shutter can be fired by an app-wide shutter event as well as
 * by the on-screen button. loadData subscribes to the app-wide connection and shutter events and
 * starts the permission flow in CameraPermissions, which calls back into the public on... methods.
 * onResume and a permission grant both reach initCamera, which opens the camera once per start.
 * openCamera binds preview and ImageCapture asynchronously, and takePhoto saves a picture to
 * shared storage. The saved image is then decoded off the main thread into the history thumbnail.
 * The flags capturing, cameraStarted and needPermissionRequest guard against repeated captures,
 * rebinding and duplicate permission requests, and onStop clears the first two.
 */
package com.dravelio.ring.user.camera;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.exifinterface.media.ExifInterface;

import com.google.common.util.concurrent.ListenableFuture;
import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.databinding.ActivityGestureCameraBinding;
import com.dravelio.ring.user.strava.dialog.CustomConfirmDialog;

import app.band.BleCommander;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import log.Logger;

import storage.BitmapFileSaver;

import permission.PermissionRationale;
import permission.PermissionUtils;

import util.AppSettingsUtils;

import util.GalleryUtils;

import util.StatusBarUtils;

import common.BitmapUtils;
import store.PreferenceStore;

import ble.BleManager;

import schedulers.IoScheduler;

import scheduler.MainThreadScheduler;

public class GestureCameraActivity extends BaseVbActivity<ActivityGestureCameraBinding> {

    // Flash modes, in the same order as FLASH_ICONS
    private static final int[] FLASH_MODES = {
            ImageCapture.FLASH_MODE_AUTO,
            ImageCapture.FLASH_MODE_OFF,
            ImageCapture.FLASH_MODE_ON
    };

    /**
     * Indexed by flashIndex together with FLASH_MODES, so both arrays must keep the same length
     * and order.
     */
    private static final int[] FLASH_ICONS = {

            R.drawable.ic_gesture_flash_auto,
            R.drawable.ic_gesture_flash_off,
            R.drawable.ic_gesture_flash_on
    };

    /**
     * Recreated on every bind in bindPreview and null until the first bind finishes, which
     * takePhoto and switchFlashMode both check.
     */
    private ImageCapture imageCapture;

    /**
     * Cleared just before a permission request is sent, so no second request is made while one is
     * pending; reset in onRequestPermissionsResult and initCamera.
     */
    protected boolean needPermissionRequest = true;
    /**
     * Set as soon as binding is started rather than when it completes, and cleared in onStop so
     * the next onResume opens the camera again.
     */
    private boolean cameraStarted = false;

    private boolean useFrontCamera = false;

    /**
     * Created once and reused, so repeated error statuses show one dialog instead of stacking
     * several.
     */
    private CustomConfirmDialog errorDialog;

    /**
     * True from the start of takePicture until its save or error callback; it blocks further shots
     * and lens switches in the meantime.
     */
    private boolean capturing = false;

    /**
     * Starts at 0, the auto mode, and survives rebinds because bindPreview reads it.
     */
    private int flashIndex = 0;

    private boolean firstEnter;

    /**
     * Only status values 0 and 2 act, and any other value is ignored. Status 2 re-enables the
     * shutter only if the camera permission is held, and first closes a showing error dialog.
     */
    private void onCameraStatusChanged(Integer status) {
        switch (status) {
            case 0:
                showCameraErrorDialog();
                break;
            case 2:
                if (!hasCameraPermission()) {
                    Logger.debug("enableShutter has not Camera Permission");
                    return;
                }
                if (errorDialog != null) {
                    if (errorDialog.isShowing()) {
                        errorDialog.dismiss();
                    }
                }
                BleCommander.getInstance().enableShutter(true);
                break;
        }
    }

    /**
     * Fires only for true; the guards in takePhoto still apply, but unlike the button there is no
     * permission prompt.
     */
    private void onCaptureSignal(Boolean aBoolean) {
        if (aBoolean) {
            takePhoto();
        }
    }

    /**
     * Runs on the main executor only after the provider future has completed, so future.get()
     * returns without waiting.
     */
    private void bindCameraProvider(ListenableFuture<ProcessCameraProvider> future) {
        try {
            ProcessCameraProvider cameraProvider = future.get();
            bindPreview(cameraProvider);
        } catch (ExecutionException | InterruptedException | IllegalArgumentException e) {
            // IllegalArgumentException: bindToLifecycle finds no camera for the selector.
            e.printStackTrace();
        }
    }

    private void onHistoryClicked(View v) {
        openHistory();
    }

    private void onShutterClicked(View v) {
        if (!hasCameraPermission()) {
            Logger.debug("takePhoto has not Camera Permission");
            showPermissionDialog();
            return;
        }
        takePhoto();
    }

    /**
     * Flips the lens flag and reopens the camera; bindPreview then unbinds the old use cases and
     * binds the other lens.
     */
    private void onSwitchCameraClicked(View v) {
        if (!hasCameraPermission()) {
            Logger.debug("switchRotation has not Camera Permission");
            showPermissionDialog();
            return;
        }
        if (capturing) {
            return;
        }
        toggleCameraFacing();
        openCamera();
    }

    private void onFlashButtonClicked(View view) {
        if (!hasCameraPermission()) {
            Logger.debug("onFlashClicked has not Camera Permission");
            showPermissionDialog();
            return;
        }
        switchFlashMode();
    }

    private void onTipsClicked(View view) {
        openDescriptionPage();
    }

    private void openAppSettings() {
        AppSettingsUtils.open(this);
    }

    private void exitActivity() {
        finish();
    }

    /**
     * The Bluetooth check only raises the error dialog, and the shutter is still enabled and the
     * camera still started. Any exception thrown here closes the screen.
     */
    private void openCamera() {
        try {
            Logger.debug("openCamera");
            if (!BleManager.getInstance().isConnected()) {
                showCameraErrorDialog();
            }

            BleCommander.getInstance().enableShutter(true);
            final ListenableFuture<ProcessCameraProvider> future =
                    ProcessCameraProvider.getInstance(this);
            // Binding waits for the provider on the main thread, while cameraStarted is set before
            // that happens.
            future.addListener(() -> bindCameraProvider(future), ContextCompat.getMainExecutor(this));
            cameraStarted = true;
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    private void bindClickListeners() {
        binding.ivHistoryPreview.setOnClickListener(this::onHistoryClicked);
        binding.ivShutter.setOnClickListener(this::onShutterClicked);
        binding.ivSwitchCamera.setOnClickListener(this::onSwitchCameraClicked);
        binding.barTitle.ivRecord.setOnClickListener(this::onFlashButtonClicked);
        binding.icGestureTips.setOnClickListener(this::onTipsClicked);
    }

    /**
     * Called only from loadData. While needPermissionRequest is false a request is already out, so
     * further calls do nothing until the result arrives.
     */
    private void requestCameraPermission() {
        if (hasCameraPermission()) {
            Logger.debug("requestCameraPermission has Camera Permission");
            return;
        }
        Logger.debug("requestCameraPermission: " + needPermissionRequest);
        if (needPermissionRequest) {
            needPermissionRequest = false;
            CameraPermissions.requestCameraPermissions(this);
        }
    }

    /**
     * Both animators target the preview's alpha and are played together for 200 ms as shutter
     * feedback.
     */
    private void playShutterAnimation() {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(binding.cameraView, "alpha", 1f, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(binding.cameraView, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(200);
        set.playTogether(fadeOut, fadeIn);
        set.start();
    }

    /**
     * Decodes the saved image and rotates it by the EXIF-derived angle on the IO scheduler, then
     * shows it in the history thumbnail on the main thread. The subscription result is not kept,
     * hence the suppressed lint check.
     */
    @SuppressLint("CheckResult")
    private void decodePreview(Uri imageUri, int rotation) {
        Observable.just(imageUri)
                .map(new Function<Uri, Bitmap>() {
                    @Override
                    public Bitmap apply(Uri uri) throws Exception {
                        Bitmap bitmap = BitmapUtils.decodeUri(uri, getApplicationContext());
                        return BitmapUtils.rotate(bitmap, rotation);
                    }
                })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        showPreview(bitmap);
                    }
                });
    }

    private void showPreview(Bitmap bitmap) {
        binding.ivHistoryPreview.setVisibility(View.VISIBLE);
        binding.ivHistoryPreview.setImageBitmap(bitmap);
    }

    private void openDescriptionPage() {
        startActivity(GestureCameraDescriptionActivity.getCallingIntent(this));
    }

    private void toggleCameraFacing() {
        if (useFrontCamera) {
            useFrontCamera = false;
        } else {
            useFrontCamera = true;
        }
    }

    /**
     * Does nothing while a shot is in progress, before openCamera has run, or before the first
     * bind has created imageCapture. Android 10 (API 29) and later write through MediaStore into
     * the Pictures collection; older versions write to the file path from BitmapFileSaver.
     */
    private void takePhoto() {
        if (capturing || !cameraStarted || imageCapture == null) {
            return;
        }
        Logger.debug("takePhoto");
        capturing = true;
        playShutterAnimation();
        ImageCapture.OutputFileOptions options;
        if (Build.VERSION_CODES.Q <= Build.VERSION.SDK_INT) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "");
            contentValues.put(MediaStore.Images.ImageColumns.DESCRIPTION, "");
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, BitmapFileSaver.getFileName());
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.MediaColumns.TITLE, BitmapFileSaver.getFileName());
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            options = new ImageCapture.OutputFileOptions.Builder(getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues)
                    .build();
        } else {
            options = new ImageCapture.OutputFileOptions.Builder(new File(BitmapFileSaver.getFilePath())).build();
        }
        // The callbacks run on the main executor, so they can touch views and capturing directly.
        imageCapture.takePicture(
                options,
                ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                        if (outputFileResults == null
                                || null == outputFileResults.getSavedUri()) {
                            return;
                        }
                        Logger.debug("onImageSaved:" + outputFileResults.getSavedUri());
                        // The EXIF orientation is read back from the saved file so that the
                        // thumbnail can be rotated to match it.
                        int rotation = getImageOrientation(outputFileResults);
                        Logger.debug("onImageSaved orientation: " + rotation);
                        decodePreview(outputFileResults.getSavedUri(), rotation);
                        capturing = false;
                        // Broadcasts the saved URI to the media scanner so that gallery apps can
                        // list the new picture.
                        scanMediaFile(outputFileResults.getSavedUri());
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException exception) {
                        Logger.debug("onError exception:" + exception);
                        capturing = false;
                    }
                });

    }

    private void setTitle() {
        binding.barTitle.tvTitle.setText(R.string.gesture_control_camera_title);
        binding.barTitle.ivTitleBack.setImageResource(R.drawable.ic_back);
        binding.barTitle.ivRecord.setImageResource(FLASH_ICONS[flashIndex]);
    }

    /**
     * Called for every open, including lens switches. A new ImageCapture takes the current flash
     * mode, and unbindAll drops earlier use cases so only this preview and capture pair stays
     * bound to the activity lifecycle. The surface provider is attached after binding.
     */
    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Logger.debug("bindPreview");
        Preview preview = new Preview.Builder().build();
        int lens = useFrontCamera ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;

        imageCapture = new ImageCapture.Builder()
                .setFlashMode(FLASH_MODES[flashIndex])
                .build();

        CameraSelector cameraSelector =
                new CameraSelector.Builder()
                        .requireLensFacing(lens)
                        .build();
        cameraProvider.unbindAll();
        cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture);

        preview.setSurfaceProvider(binding.cameraView.getSurfaceProvider());
    }

    /**
     * Returns 0 if the saved image cannot be opened or read. Otherwise the EXIF orientation tag,
     * which defaults to normal when missing, is converted to degrees by BitmapUtils.
     */
    private int getImageOrientation(ImageCapture.OutputFileResults outputFileResults) {
        int rotation = 0;
        try (InputStream inputStream = getContentResolver().openInputStream(outputFileResults.getSavedUri())) {
            ExifInterface exif = new ExifInterface(inputStream);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            rotation = BitmapUtils.exifToDegrees(orientation);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Allows the next request once this one has been answered, whatever the outcome.
        needPermissionRequest = true;
        CameraPermissions.onPermissionsResult(this, requestCode, grantResults);
        Logger.debug("onRequestPermissionsResult permissions:" + permissions.toString());
    }


    /**
     * Checks only CAMERA, while CameraPermissions also asks for storage, so this can be true even
     * after the combined request was denied.
     */
    private boolean hasCameraPermission() {
        return PermissionUtils.hasPermissions(this, Manifest.permission.CAMERA);
    }

    /**
     * Reached from onResume and from a permission grant. It returns early without permission, or
     * when the camera has already started since the last onStop, so both callers can run without
     * binding twice.
     */
    private void initCamera() {
        needPermissionRequest = true;
        Logger.debug("intCamera");
        if (!hasCameraPermission()) {
            Logger.debug("startCamera has not Camera Permission");
            return;
        }
        if (cameraStarted) {
            Logger.debug("The camera is started");
            return;
        }
        openCamera();
    }

    @Override
    protected void initBinding() {
        StatusBarUtils.setTranslucent(this);
        // The description screen writes this flag as false, so the guide opens automatically only
        // until that screen has loaded once.
        firstEnter = PreferenceStore.getInstance().getBoolean("gesture_camera_first_enter", true);
        if (firstEnter) {
            openDescriptionPage();
        }
        StatusBarUtils.setMode(this, 0);
    }

    @Override
    protected void loadData() {
        RingApplication.eventViewModel.connectStateEvent.observeEvent(this, this::onCameraStatusChanged);
        RingApplication.eventViewModel.shutterEvent.observeEvent(this, this::onCaptureSignal);
        requestCameraPermission();
    }

    public void onCameraPermissionGranted() {
        Logger.debug("startCamera");
        initCamera();
    }

    /**
     * Shows no rationale of its own and goes on to the system request at once.
     */
    public void requestPermissionWithRationale(PermissionRationale callback) {
        callback.proceed();
    }

    public void onPermissionDenied() {
        Logger.debug("showDeniedForCamera");
        showPermissionDialog();
    }

    /**
     * The combined request can fail on storage alone; if the camera permission was granted, no
     * dialog is shown.
     */
    public void onPermissionNeverAsk() {
        Logger.debug("showNeverAskForCamera");
        if (hasCameraPermission()) {
            return;
        }
        showPermissionDialog();
    }


    public void openHistory() {
        startActivity(GalleryUtils.getGalleryIntent(this));
    }

    /**
     * Cycles through auto, off and on; from index 2, (2 + 1) % 3 gives 0, which is auto again.
     */
    public void switchFlashMode() {
        flashIndex = (flashIndex + 1) % FLASH_ICONS.length;
        binding.barTitle.ivRecord.setImageResource(FLASH_ICONS[flashIndex]);
        // Applies to the bound use case without a rebind; before binding, bindPreview reads flashIndex.
        if (imageCapture != null) {
            imageCapture.setFlashMode(FLASH_MODES[flashIndex]);
        }
    }

    public void scanMediaFile(Uri outputFileUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(outputFileUri);
        getApplicationContext().sendBroadcast(mediaScanIntent);
    }

    /**
     * Builds the dialog only once and shows it only if it is not already visible.
     */
    protected void showCameraErrorDialog() {
        if (errorDialog == null) {
            errorDialog = new CustomConfirmDialog(this);
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.setTitleTxt(R.string.gesture_control_camera_bt_error_title);
            errorDialog.hideCancelTv();
            errorDialog.setOkTxt(R.string.dialog_ok);
        }
        if (!errorDialog.isShowing()) {
            errorDialog.show();
        }
    }

    /**
     * Builds a new dialog on each call. Cancel closes the screen and confirm calls
     * openAppSettings.
     */
    protected void showPermissionDialog() {
        final CustomConfirmDialog dialog = new CustomConfirmDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitleTxt(R.string.gesture_control_camera_open_title);
        dialog.setContentTxt(R.string.gesture_control_camera_open_content);
        dialog.setCancelTxt(R.string.dialog_cancel);
        dialog.setOkTxt(R.string.dialog_confirm);
        dialog.show();
        dialog.setOnCancelClick(this::exitActivity);
        dialog.setOnOkClick(this::openAppSettings);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setTitle();
        // Listeners are set again on each resume, and each one replaces the previous listener.
        bindClickListeners();
        initCamera();
    }

    @Override
    protected void onStop() {
        // Clears the flags so the next onResume reopens the camera and a capture cut short by
        // stopping does not block later shots. The shutter is also disabled.
        super.onStop();
        capturing = false;
        cameraStarted = false;
        BleCommander.getInstance().enableShutter(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void setActionBar() {
        setSupportActionBar(binding.barTitle.toolbar);
        binding.barTitle.ivTitleBack.setOnClickListener(v -> onBackPressed());
    }
}
