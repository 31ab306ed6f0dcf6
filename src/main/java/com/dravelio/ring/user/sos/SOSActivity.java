/*
 * Screen with one switch that turns SOS on or off on the current band. Toggling stores the choice,
 * then either sends it to the device and asks for its SOS state when the current address is
 * bonded, or starts bonding instead. A connection-state observer resends the stored choice and
 * shows it when the state is 2, and shows the switch off for any other state. The sosEnabled field
 * is shared by the listener and the observer, so the observer always resends the latest choice.
 */
package com.dravelio.ring.user.sos;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dravelio.frame.base.BaseVbActivity;
import com.dravelio.ring.RingApplication;
import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.component.AppBarStyler;
import com.dravelio.ring.databinding.ActivitySosBinding;

import ble.BleClient;

import app.band.BleCommander;

import prefs.CurrentDeviceHolder;
import device.DeviceConnectionHelper;
import device.SosSettings;

import log.Logger;

import app.band.BondHelper;

import statusbar.StatusBarStyler;

public class SOSActivity extends BaseVbActivity<ActivitySosBinding> {

    boolean sosEnabled;
    private BondHelper pairingHelper;

    @Override
    protected void initBinding() {
        pairingHelper = new BondHelper();
        // Resolved once while the screen is built, and captured by the switch listener for its
        // bonding branch.
        BluetoothDevice device = BleClient.getInstance()
                .getBleDevice(CurrentDeviceHolder.getAddress())
                .getBluetoothDevice();
        sosEnabled = SosSettings.isSosEnabled();

        binding.sbtnSos.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Kept in the field as well as stored, so that the observer below can resend it when
            // the state becomes 2.
            sosEnabled = isChecked;
            SosSettings.setSosEnabled(isChecked);
            Logger.debug("hj BandBluetoothPairProvider.hasPair() = " + DeviceConnectionHelper.isBonded(CurrentDeviceHolder.getAddress()));
            if (DeviceConnectionHelper.isBonded(CurrentDeviceHolder.getAddress())) {
                Logger.debug("hj isChecked = " + isChecked);
                BleCommander.getInstance().enableSos(isChecked);
                BleCommander.getInstance().querySosStateAsync();
            } else {
                // When the address is not bonded, the choice is still stored but nothing is sent;
                // only bonding is started.
                pairingHelper.createBond(device);
            }
        });

        RingApplication.eventViewModel.connectStateEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer connectionState) {
                if (connectionState == 2) {
                    BleCommander.getInstance().enableSos(sosEnabled);
                    binding.sbtnSos.setCheckedNoEvent(sosEnabled);
                } else {
                    // Shown off while disconnected; the stored state is kept for the reconnect.
                    binding.sbtnSos.setCheckedNoEvent(false);
                }
            }
        });
        // Applied after the listener and observer are attached, so the switch starts from the
        // stored choice.
        binding.sbtnSos.setChecked(sosEnabled);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setActionBar() {
        new AppBarStyler(binding.bar.appbar);
        setSupportActionBar(binding.bar.toolbar);

        // The app bar, the toolbar and the status bar all get the same colour, so they read as one
        // band.
        int color = ContextCompat.getColor(this, R.color.main_bg_f7);
        binding.bar.appbar.setBackgroundColor(color);
        binding.bar.toolbar.setBackgroundColor(color);
        StatusBarStyler.apply(this, color);

        binding.bar.ivTitleBack.setImageResource(R.drawable.ic_back);
        binding.bar.ivTitleBack.setOnClickListener(v -> onBackPressed());
        binding.bar.tvTitle.setText(R.string.sos_title);
    }

}
