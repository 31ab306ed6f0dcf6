/*
 * Holds one notification toggle row: a fixed id, an icon resource and a title resource, plus an
 * enabled flag. The flag is the only mutable field; the screen flips it and saveNotificationItems
 * later reads it back by id.
 */
package app.notify;

public class NotificationItem {
    private int id;
    private int iconRes;
    private int titleRes;
    private boolean enabled;

    public NotificationItem(int id,  int iconRes, int titleRes, boolean enabled) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.enabled = enabled;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getId() {
        return id;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
