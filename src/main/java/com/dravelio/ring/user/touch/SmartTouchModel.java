package com.dravelio.ring.user.touch;

import com.crrepa.ble.conn.type.CRPReadBookMode;
import com.crrepa.ble.conn.type.CRPRemoteControlType;

/**
 * One smart-touch action: its icon, name and gesture text (resource ids), the ring's touch type,
 * the touch mode (0 touch control, 1 tap motion), whether it is switched on, and for READER the
 * page-turn mode. Stored as JSON in RemoteControlPrefs.
 */
public class SmartTouchModel {

    private int icon;

    private int name;

    private int active;

    private CRPRemoteControlType touchType;

    private int mode;

    private boolean checked;

    private CRPReadBookMode readBookMode;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public CRPRemoteControlType getTouchType() {
        return touchType;
    }

    public void setTouchType(CRPRemoteControlType touchType) {
        this.touchType = touchType;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public CRPReadBookMode getReadBookMode() {
        return readBookMode;
    }

    public void setReadBookMode(CRPReadBookMode readBookMode) {
        this.readBookMode = readBookMode;
    }

    @Override
    public String toString() {
        return "SmartTouchModel{touchType=" + touchType + ", mode=" + mode + ", checked=" + checked
                + ", readBookMode=" + readBookMode + "}";
    }
}
