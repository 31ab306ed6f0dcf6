/*
 * Shows and edits one day's tags, mood and diary text through DailyTagViewModel. onCreate loads
 * the day into the view model, binds the mood seek bar and the diary field to its LiveData, and
 * builds one group per category. Each group's check boxes are rebuilt whenever that category's tag
 * list changes. A mood change made by the user makes the view model reset the feeling tags, whose
 * default texts depend on the mood. Save hands the date and diary text to the view model and
 * closes the screen.
 */
package com.dravelio.ring.health.dailytag;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dravelio.ring.amovan.R;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import tag.DailyTagItem;
import util.DateUtils2;

/**
 * One day's tags, mood and diary, driven by DailyTagViewModel: tap a tag to select it, long-press
 * a custom tag to remove it, "Add" makes a custom tag, the mood bar rebuilds the feeling tags and
 * "Save" stores everything for the day.
 */
public class DailyTagDetailActivity extends AppCompatActivity {
    private static final String EXTRA_DATE = "extra_date";
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_EDIT = "extra_edit";

    private DailyTagViewModel viewModel;
    private Date date;
    private LinearLayout groups;
    /**
     * Set when the user releases the mood bar and cleared by the mood observer, so only a user's
     * change resets the feeling tags, not the value loaded for the day.
     */
    private boolean moodChangedByUser;

    public static Intent createIntentWithDate(Activity activity, Date date, int type, boolean edit) {
        Intent intent = new Intent(activity, DailyTagDetailActivity.class);
        // The date travels as epoch milliseconds; onCreate falls back to the current time if it is
        // missing.
        intent.putExtra(EXTRA_DATE, date.getTime());
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_EDIT, edit);
        return intent;
    }

    /** Texts of the default tags of a category; the feeling texts follow the mood (0-100). */
    public static List<String> getTagNames(Context context, DailyTagType type, int mood) {
        int array;
        switch (type) {
            case FEELINGS:
                // Mood below 40 picks the low texts, 40 to 69 the middle texts and 70 or more the
                // high texts, e.g. 55 gives the middle set.
                array = mood < 40 ? R.array.daily_tag_feeling_low_tags
                        : mood < 70 ? R.array.daily_tag_feeling_mid_tags : R.array.daily_tag_feeling_high_tags;
                break;
            case EAT:
                array = R.array.daily_tag_eat_tags;
                break;
            case EXERCISE:
                array = R.array.daily_tag_exercise_tags;
                break;
            case ENTERTAINMENT:
                array = R.array.daily_tag_entertainment_tags;
                break;
            // Any other category, which here is SYMPTOMS, uses the symptom texts.
            default:
                array = R.array.daily_tag_symptoms_tags;
                break;
        }
        // Arrays.asList gives a fixed-size list backed by the resource array.
        return Arrays.asList(context.getResources().getStringArray(array));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_tag_edit);
        date = new Date(getIntent().getLongExtra(EXTRA_DATE, System.currentTimeMillis()));
        ((TextView) findViewById(R.id.tv_daily_tag_date)).setText(DateUtils2.formatDate(date));
        groups = findViewById(R.id.ll_daily_tag_groups);
        viewModel = new ViewModelProvider(this).get(DailyTagViewModel.class);
        viewModel.loadDailyTag(date);

        SeekBar mood = findViewById(R.id.sb_daily_tag_mood);
        mood.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                moodChangedByUser = true;
                viewModel.setMoodValue(seekBar.getProgress());
            }
        });
        viewModel.getMoodValue().observe(this, value -> {
            // A missing mood shows as 50, the middle of the bar.
            mood.setProgress(value == null ? 50 : value);
            if (moodChangedByUser) {
                moodChangedByUser = false;
                // The reset happens only after a user change; the rebuilt feeling group then reads
                // the new mood through getTagNames.
                viewModel.resetFeelingsTags();
            }
        });
        EditText diary = findViewById(R.id.et_daily_tag_diary);
        // The diary field is refilled each time the stored diary changes, which replaces any text
        // typed so far.
        viewModel.getUserDiary().observe(this, diary::setText);

        addGroup(R.string.daily_tag_feelings, DailyTagType.FEELINGS, viewModel.getFeelingsTags());
        addGroup(R.string.daily_tag_eat, DailyTagType.EAT, viewModel.getEatTags());
        addGroup(R.string.daily_tag_exercise, DailyTagType.EXERCISE, viewModel.getExerciseTags());
        addGroup(R.string.daily_tag_entertainment, DailyTagType.ENTERTAINMENT, viewModel.getEntertainmentTags());
        addGroup(R.string.daily_tag_symptoms, DailyTagType.SYMPTOMS, viewModel.getSymptomsTags());

        ((Button) findViewById(R.id.btn_daily_tag_save)).setOnClickListener(v -> {
            // The diary text is read from the field at save time, while tags and mood are already
            // held in the view model.
            viewModel.saveDailyTag(date, diary.getText().toString());
            finish();
        });
    }

    /**
     * Each call appends three views to the groups container in this order: a title, a vertical
     * list for the tag boxes, and a row with an input and an Add button. The order of the calls
     * therefore sets the order of the categories on screen.
     */
    private void addGroup(int title, DailyTagType type, LiveData<List<DailyTagItem>> tags) {
        TextView titleView = new TextView(this);
        titleView.setText(title);
        groups.addView(titleView);
        LinearLayout tagViews = new LinearLayout(this);
        tagViews.setOrientation(LinearLayout.VERTICAL);
        groups.addView(tagViews);
        LinearLayout addRow = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button add = new Button(this);
        add.setText(R.string.daily_tag_add);
        add.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Blank or whitespace-only input is ignored. A new tag carries only its title and
            // category, and the field is cleared after the tag is handed to the view model.
            if (!text.isEmpty()) {
                DailyTagItem item = new DailyTagItem();
                item.setTitle(text);
                item.setType(type);
                viewModel.addTag(item);
                input.setText("");
            }
        });
        addRow.addView(input);
        addRow.addView(add);
        groups.addView(addRow);

        tags.observe(this, items -> {
            // The whole list is rebuilt on every change, so the boxes follow the view model's
            // current list.
            tagViews.removeAllViews();
            Integer mood = viewModel.getMoodValue().getValue();
            List<String> names = getTagNames(this, type, mood == null ? 50 : mood);
            for (DailyTagItem item : items) {
                CheckBox box = new CheckBox(this);
                // A tag with an index of 0 or more is a default tag and shows the text at that
                // index in its category's array for the current mood. A negative index marks a
                // custom tag, shown by its own title, and only such tags can be removed by a long
                // press.
                box.setText(item.getIndex() >= 0 ? names.get(item.getIndex()) : item.getTitle());
                box.setChecked(item.isSelected());
                // A click toggles the tag in the view model, not only in the box.
                box.setOnClickListener(v -> viewModel.toggleTag(item));
                if (item.getIndex() < 0) {
                    box.setOnLongClickListener(v -> {
                        viewModel.removeTag(item);
                        return true;
                    });
                }
                tagViews.addView(box);
            }
        });
    }
}
