/*
 * Runs the same connect and disconnect flow for Health Connect. A stored flag in
 * HealthConnectSettings decides whether the connect button or the disconnect text is shown. A
 * connect click checks SDK availability and may open the Play Store; otherwise it gets a client
 * and requests any missing permissions, and the result saves whether all were granted. Here the
 * required permission set and the result launcher are both prepared in onCreate, and the client is
 * kept per instance. Client creation and the permission launch have no try/catch, so their
 * exceptions propagate out of the click handler.
 */
package com.dravelio.ring.user.healthconnect;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;

import app.healthsync.HealthConnectSync;

import com.dravelio.ring.BaseGrayStatusBarDbActivity;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.databinding.ActivityHealthconnectBinding;

import java.util.HashSet;
import java.util.Set;

import log.Logger;

import util.ToastUtils;

import scheduler.MainThreadScheduler;

import settings.HealthConnectSettings;

public class HealthConnectActivity extends BaseGrayStatusBarDbActivity<ActivityHealthconnectBinding> {

    HealthConnectClient healthConnectClient;
    ActivityResultLauncher<Set<String>> permissionLauncher;
    /**
     * Empty until onCreate fills it from HealthConnectSync; checkPermissions and
     * onPermissionResult both use this set.
     */
    Set<String> requiredPermissions = new HashSet<>();

    private void checkPermissions() {
        // When the client already has every permission, the flag is saved as connected with no
        // dialog; otherwise the request runs and onPermissionResult saves the outcome.
        if (HealthConnectSync.hasAllPermissions(healthConnectClient)) {
            saveConnectionState(true);
        } else {
            permissionLauncher.launch(requiredPermissions);
        }
    }

    private void handleConnectToggle(boolean shouldConnect) {
        boolean isCurrentlyConnected = HealthConnectSettings.isConnected();
        // Only a change of state does anything: connect while already connected, or disconnect
        // while disconnected, is ignored.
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
        // With no SDK on the device, the flag is saved as disconnected and no client is created.
        if (availabilityStatus==HealthConnectClient.SDK_UNAVAILABLE) {
            saveConnectionState(false);
            return;
        }
        if (availabilityStatus == HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED) {
            // Health Connect must be installed or updated: open its Play Store page
            try {
                String uriString = "market://details?id=" + "com.google.android.apps.healthdata" + "&url=healthconnect%3A%2F%2Fonboarding"; // Health Connect 包名
                Intent marketIntent = new Intent();
                marketIntent.setAction(Intent.ACTION_VIEW);
                marketIntent.setPackage("com.android.vending");
                marketIntent.setData(Uri.parse(uriString));
                marketIntent.putExtra("overlay", true);
                marketIntent.putExtra("callerId", HealthConnectActivity.this.getPackageName());
                startActivity(marketIntent);
                // Saved as disconnected since the provider cannot be used yet; the user must press
                // connect again after installing or updating.
                saveConnectionState(false);
            } catch (Exception e) {
                ToastUtils.show(HealthConnectActivity.this,e.toString());
                Logger.e("getHealthConnectClient Exception e: " ,e.toString());
            }
            return;
        }
        // Reached only when the SDK status is neither of the two unavailable values checked above.
        healthConnectClient = HealthConnectClient.getOrCreate(this);
        checkPermissions();
    }

    private void registerPermissionLauncher() {
        // Uses the contract overload without a provider package; the callback receives the set of
        // granted permission strings.
        permissionLauncher = registerForActivityResult(
                PermissionController.createRequestPermissionResultContract(),
                this::onPermissionResult
        );
    }

    private void onPermissionResult(Set<String> granted) {
        // Any missing permission means not connected: required {A, B} with granted {A} gives
        // false. An empty result gives false too whenever any permission is required.
        boolean allGranted = granted.containsAll(requiredPermissions);
        saveConnectionState(allGranted);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_healthconnect;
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
        // The first views reflect only the stored flag, without re-checking permissions.
        postConnectionState(HealthConnectSettings.isConnected());
        binding.btnConnect.setOnClickListener(v -> handleConnectToggle(true));
        binding.tvDisconnect.setOnClickListener(v -> handleConnectToggle(false));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filled before the launcher is registered and before the click handlers are set, so both
        // the request and the result check see the full set.
        requiredPermissions = HealthConnectSync.getRequiredPermissions();
        // Registered in onCreate, before the activity reaches the started state, which
        // registerForActivityResult requires.
        registerPermissionLauncher();
        initBinding();
    }

    /**
     * Shows exactly one of the connect button and the disconnect text, with the matching tip. It
     * declares Exception so it fits the RxJava subscriber lambda.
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

    @SuppressLint("CheckResult")
    private void postConnectionState(boolean isConnected) {
        // The views update on the scheduler from MainThreadScheduler.mainThread(), whatever thread
        // the caller is on.
        io.reactivex.Observable.just(isConnected)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(
                        value -> {
                            updateConnectionState(value);
                        });
    }

    /**
     * Persists first, so handleConnectToggle compares against this value on the next click.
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
