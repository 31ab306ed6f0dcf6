package ble;

import android.widget.ImageView;

/**
 * The ring the app is bound to, as the Me tab's header shows it: name, address and a picture of
 * the ring (none is served to this app, so the header keeps its placeholder).
 */
public class BondedDevice {

    private final String name;

    private final String address;

    public BondedDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getScreenshotUrl() {
        return null;
    }

    /** Shows the ring's picture from url; with no url the view keeps what it shows. */
    public void loadScreenshot(ImageView imageView, String url) {
        if (url == null) {
            return;
        }
        imageView.setContentDescription(url);
    }
}
