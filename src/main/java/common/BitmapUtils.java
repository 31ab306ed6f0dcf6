/*
 * Reading a picture from a content Uri and turning it upright by its EXIF orientation.
 */
package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Neither helper reads EXIF itself: a caller passes the orientation tag to exifToDegrees and its
 * result to rotate.
 */
public class BitmapUtils {

    /**
     * The stream is opened through the context's content resolver and closed once decoding ends;
     * an unopenable Uri throws instead.
     */
    public static Bitmap decodeUri(Uri uri, Context context) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Flipped, transposed and unknown orientations all fall to 0, so they get no rotation.
     */
    public static int exifToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            default:
                return 0;
        }
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        // With 0 the input bitmap itself comes back, not a copy; otherwise a new filtered bitmap
        // is built, and 90 swaps width and height.
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
