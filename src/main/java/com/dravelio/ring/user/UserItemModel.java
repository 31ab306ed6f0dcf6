package com.dravelio.ring.user;

/**
 * One entry of the Me tab's settings list: icon, title (resource ids), the screen it opens and
 * whether a red dot marks it.
 */
public class UserItemModel {

    public enum SettingType {
        GOAL, PROFILE, OTHERS, GESTURE_CAMERA, FIRMWARE, WECHART_SPORT, ABOUT, CUSTOMER_SERVICE,
        INDICATOR_LIGHT, STRAVA, HEALTH_CONNECT
    }

    private int icon;

    private int title;

    private SettingType type;

    private boolean showDot;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public SettingType getType() {
        return type;
    }

    public void setSettingType(SettingType type) {
        this.type = type;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }
}
