/*
 * Scans for rings, lists each one by name and address, and binds the one tapped. onCreate builds
 * the screen in code and runs the first scan, and the button repeats it. The devices list and the
 * adapter rows are filled in the same order, so a row's position picks its device. bind then
 * stores that device, starts the connect service, posts the bound event and closes the screen.
 */
package com.dravelio.ring.user.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.crrepa.ble.RingDevice;
import com.crrepa.ble.RingScanner;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;

import java.util.ArrayList;
import java.util.List;

import app.band.BandServices;
import prefs.CurrentDeviceHolder;

/**
 * Add device: scans for rings and lists them; tapping one binds it (stored as the current device)
 * and starts the connect service, which connects and syncs.
 */
public class DeviceScanActivity extends AppCompatActivity {

    /**
     * Holds the scan results in row order. Clicks index straight into it, so it must only change
     * together with the adapter.
     */
    private final List<RingDevice> devices = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, DeviceScanActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.device_scan_title);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button btnScan = new Button(this);
        btnScan.setText(R.string.device_scan_again);
        btnScan.setOnClickListener(v -> scan());
        root.addView(btnScan);
        TextView tvEmpty = new TextView(this);
        tvEmpty.setText(R.string.device_scan_empty);
        root.addView(tvEmpty);
        ListView lvDevices = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvDevices.setAdapter(adapter);
        // The empty view shows while the adapter has no rows, for instance when a scan finds
        // nothing.
        lvDevices.setEmptyView(tvEmpty);
        lvDevices.setOnItemClickListener((parent, view, position, id) -> bind(devices.get(position)));
        root.addView(lvDevices);
        setContentView(root);
        scan();
    }

    private void scan() {
        // Both lists are cleared before refilling, so a repeated scan replaces the rows instead of
        // appending duplicates.
        devices.clear();
        devices.addAll(RingScanner.scan());
        adapter.clear();
        for (RingDevice device : devices) {
            adapter.add(device.getName() + "\n" + device.getAddress());
        }
    }

    private void bind(RingDevice device) {
        // Address and name are stored before the connect service starts, so the device is in place
        // by the time the service runs.
        CurrentDeviceHolder.setAddress(device.getAddress());
        CurrentDeviceHolder.setName(device.getName());
        BandServices.startConnectService();
        RingApplication.eventViewModel.deviceBoundEvent.postValue(true);
        finish();
    }
}
