/*
 * Intent that opens the phone's photo gallery.
 */
package util;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

public class GalleryUtils {

    public static Intent getGalleryIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // NEW_TASK lets a caller holding only a non-Activity context start this, and opens the
        // gallery in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
