package com.dravelio.ring.user.strava.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dravelio.ring.databinding.DialogTrainingPathShareBinding;

import java.io.File;

import storage.BitmapFileSaver;

/**
 * Share sheet of a workout without a route (popular workouts): shows the workout screen behind it
 * as a picture, saves or shares that picture, or uploads the workout to Strava. The listener gets
 * the saved file's path (empty when saving failed) and the other two choices; the dialog closes
 * after each.
 */
public class PopTrainingPathShareDialog extends Dialog {
    private final Activity activity;
    private final DialogTrainingPathShareBinding binding;
    private OnDoneClickListener onDoneClickListener;
    /** The workout screen drawn when the dialog opens, or null when it has no size yet. */
    private Bitmap picture;

    public PopTrainingPathShareDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        binding = DialogTrainingPathShareBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        picture = drawScreen();
        binding.topData.ivWorkoutPicture.setImageBitmap(picture);
        binding.ivShareBack.setOnClickListener(v -> dismiss());
        binding.ivStrava.setOnClickListener(v -> {
            if (onDoneClickListener != null) {
                onDoneClickListener.onStravaClick();
            }
            dismiss();
        });
        binding.ivSave.setOnClickListener(v -> {
            if (onDoneClickListener != null) {
                onDoneClickListener.onSaveClick(saveShareShoot());
            }
            dismiss();
        });
        binding.ivShare.setOnClickListener(v -> {
            String filePath = saveShareShoot();
            if (!TextUtils.isEmpty(filePath)) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(filePath)));
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("image/png");
                getContext().startActivity(Intent.createChooser(shareIntent, null));
            }
            if (onDoneClickListener != null) {
                onDoneClickListener.onShareClick();
            }
            dismiss();
        });
    }

    /** The workout screen drawn on white, or null when it has no size. */
    private Bitmap drawScreen() {
        View screen = activity.findViewById(android.R.id.content);
        if (screen.getWidth() == 0 || screen.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        return bitmap;
    }

    /** Saves the workout picture as a PNG; its path, or null. */
    private String saveShareShoot() {
        if (picture == null) {
            return null;
        }
        return BitmapFileSaver.save(getContext(), picture, "ShareShoot-" + System.currentTimeMillis() + ".png");
    }

    public void setOnDoneClickListener(OnDoneClickListener onDoneClickListener) {
        this.onDoneClickListener = onDoneClickListener;
    }

    public interface OnDoneClickListener {
        void onSaveClick(String msg);

        void onShareClick();

        void onStravaClick();
    }
}
