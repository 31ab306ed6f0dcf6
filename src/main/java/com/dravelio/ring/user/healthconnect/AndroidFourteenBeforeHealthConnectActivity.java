/*
 * Lets the user link or unlink the app with Health Connect. It keeps a connected flag in
 * HealthConnectSettings and shows either the connect button or the disconnect text to match it. A
 * connect click checks whether the Health Connect SDK is available and sends the user to the Play
 * Store when the provider must be installed or updated. Otherwise it gets a client and checks
 * permissions, launching the permission request when any are missing; the result saves whether
 * every required permission was granted. A disconnect click only clears the stored flag, and every
 * state change goes through saveConnectionState, which persists the flag and then refreshes the
 * views.
 */
package com.dravelio.ring.user.healthconnect;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;

import app.healthsync.HealthConnectSync;

import com.dravelio.ring.BaseGrayStatusBarDbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.databinding.ActivityAndroidFourteenBeforeHealthConnectBinding;

import java.util.Set;

import log.Logger;

import util.ToastUtils;

import scheduler.MainThreadScheduler;

import settings.HealthConnectSettings;

public class AndroidFourteenBeforeHealthConnectActivity extends BaseGrayStatusBarDbActivity<ActivityAndroidFourteenBeforeHealthConnectBinding> {

    /**
     * Static, so one client is shared by every instance of this activity and outlives each of
     * them; connect assigns it before checkPermissions reads it.
     */
    private static HealthConnectClient healthConnectClient;


    public static Intent getCallingIntent(Context context) {
        return new Intent(context, AndroidFourteenBeforeHealthConnectActivity.class);
    }

    /**
     * Taken once per instance; the same set is requested in checkPermissions and checked against
     * the result in onPermissionResult.
     */
    private final Set<String> requiredPermissions = HealthConnectSync.getRequiredPermissions();
    private ActivityResultLauncher<Set<String>> permissionLauncher;

    /**
     * If the client already holds every required permission, the flag is saved as connected
     * without any dialog; otherwise the system request starts and onPermissionResult finishes the
     * job. An exception from launching is only logged, so the stored state stays as it was.
     */
    private void checkPermissions() {
        if (HealthConnectSync.hasAllPermissions(healthConnectClient)) {
            saveConnectionState(true);
        } else {
            try {
                permissionLauncher.launch(requiredPermissions);
            }catch (Exception e){
                Log.e("Health Connect 141",e.toString());
            }
        }
    }


    private void handleConnectToggle(boolean shouldConnect) {
        boolean isCurrentlyConnected = HealthConnectSettings.isConnected();
        // Acts only when the requested state differs from the stored one: pressing connect while
        // the flag is already true, or disconnect while it is false, does nothing.
        if (!shouldConnect && isCurrentlyConnected) {
            // 点击断开按钮：仅更新 UI 和本地存储
            saveConnectionState(false);
        } else if (shouldConnect && !isCurrentlyConnected) {
            // 点击连接按钮：执行连接和权限检查
            connect();
        }
    }

    private void connect() {

        int availabilityStatus = HealthConnectClient.getSdkStatus(this);

        // With no SDK on the device, the flag is forced to false and no client is created.
        if (availabilityStatus==HealthConnectClient.SDK_UNAVAILABLE) {
            saveConnectionState(false);
            return;
        }
        Logger.d("getHealthConnectClient availabilityStatus: " + availabilityStatus);
        if (availabilityStatus == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {
            // Health Connect must be installed or updated: open its Play Store page
            try {
                String uriString = "market://details?id=" + "com.google.android.apps.healthdata" + "&url=healthconnect%3A%2F%2Fonboarding"; // Health Connect 包名
                Intent marketIntent = new Intent();
                marketIntent.setAction(Intent.ACTION_VIEW);
                marketIntent.setPackage("com.android.vending");
                marketIntent.setData(Uri.parse(uriString));
                marketIntent.putExtra("overlay", true);
                marketIntent.putExtra("callerId", AndroidFourteenBeforeHealthConnectActivity.this.getPackageName());
                startActivity(marketIntent);
                // Saved as disconnected because the provider is not usable yet; after installing,
                // the user must press connect again.
                saveConnectionState(false);
            } catch (Exception e) {
                ToastUtils.show(AndroidFourteenBeforeHealthConnectActivity.this,e.toString());
                Logger.e("getHealthConnectClient Exception e: " ,e.toString());
            }
            return;
        }
        try {
            // Failures from creating the client or from the permission check are caught below and
            // shown as a toast, with no change to the stored flag.
            healthConnectClient = HealthConnectClient.getOrCreate(this);
            PermissionController permissionController = healthConnectClient.getPermissionController();
            checkPermissions();
        }catch (Exception e) {
            ToastUtils.show(AndroidFourteenBeforeHealthConnectActivity.this,e.toString());
            Logger.e("getHealthConnectClient checkPermissions Exception e: " ,e.toString());
        }

    }

    private void registerPermissionLauncher() {
        // Registered once; the contract is built for the Health Connect provider package and
        // returns the set of permission strings the user granted.
        permissionLauncher = registerForActivityResult(
                PermissionController.createRequestPermissionResultContract("com.google.android.apps.healthdata"),
                this::onPermissionResult
        );
    }


    private void onPermissionResult(Set<String> granted) {
        // A partial grant counts as failure: required {A, B} with granted {A} gives false. An
        // empty result, such as from a dismissed dialog, also gives false whenever any permission
        // is required.
        boolean allGranted = granted.containsAll(requiredPermissions);
        saveConnectionState(allGranted);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_android_fourteen_before_health_connect;
    }

    private void setTitle() {
        binding.barTitle.tvExpandedTitle.setText(R.string.android_health_connect_title);
        binding.barTitle.ivTitleBack.setImageResource(R.drawable.ic_back);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initBinding() {
        setActionBar();
        setTitle();
        // The first views come from the stored flag alone; permissions are not re-checked here.
        postConnectionState(HealthConnectSettings.isConnected());
        binding.btnConnect.setOnClickListener(v -> handleConnectToggle(true));
        binding.tvDisconnect.setOnClickListener(v -> handleConnectToggle(false));
    }



    /**
     * Shows exactly one of the connect button and the disconnect text, plus the matching tip. It
     * is declared to throw so it can be called inside the RxJava subscriber lambda.
     */
    private void updateConnectionState(Boolean isConnected) throws Exception {
        if(isConnected) {
            binding.btnConnect.setVisibility(View.GONE);
            binding.tvDisconnect.setVisibility(View.VISIBLE);
            binding.healthStateContent.setText(R.string.android_health_tip_connected);
        } else {
            binding.btnConnect.setVisibility(View.VISIBLE);
            binding.tvDisconnect.setVisibility(View.GONE);
            binding.healthStateContent.setText(R.string.android_health_tip_disconnect);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground, so the null check keeps
        // the launcher from being registered again.
        if (permissionLauncher == null) {
            registerPermissionLauncher();
        }
    }

    @SuppressLint("CheckResult")
    private void postConnectionState(boolean isConnected) {
        // The view update runs on the scheduler from MainThreadScheduler.mainThread(), whatever thread
        // the caller is on.
        io.reactivex.Observable.just(isConnected)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(
                        value -> {
                            updateConnectionState(value);
                        });
    }

    /**
     * The flag is written before the views update, and handleConnectToggle later reads this stored
     * flag rather than the views.
     */
    private void saveConnectionState(boolean isConnected) {
        HealthConnectSettings.setConnected(isConnected);
        postConnectionState(isConnected);
    }

    @Override
    protected void setActionBar() {
        new AppBarStyler(binding.barTitle.appbar)
                .apply(binding.barTitle.tvTitle, binding.barTitle.tvExpandedTitle);

        setSupportActionBar(binding.barTitle.toolbar);
        binding.barTitle.ivTitleBack.setOnClickListener(this::onBackClick);
    }
}
