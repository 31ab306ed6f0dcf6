/*
 * Backs the daily tag screen: loadDailyTag reads one day's record from DailyTagRepository and
 * turns its JSON string columns into five LiveData lists of DailyTagItem (feelings, eat,
 * entertainment, exercise, symptoms), plus mood, diary and a has-mood flag. After loading, each
 * list holds the default tags first, identified by their position index, followed by user-created
 * custom tags identified by title. toggleTag only changes selection in memory, while addTag and
 * removeTag also rewrite the custom-title JSON on the loaded entity and save it straight away.
 * saveDailyTag then turns every list back into three JSON strings per category and saves a fresh
 * entity under the loaded id. loadDailyTag must run first, since the other methods read
 * currentEntity and the list values without null checks.
 */
package com.dravelio.ring.health.dailytag;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravelio.ring.amovan.R;
import com.dravelio.ring.common.db.entity.DailyTagEntity;

import tag.DailyTagItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import log.Logger;

import repository.DailyTagRepository;

import app.util.JsonUtils;

public class DailyTagViewModel extends AndroidViewModel {

    /**
     * Id of the record found by loadDailyTag or stored by addTag/removeTag; saveDailyTag puts it on the entity it builds, so a
     * null id goes to the repository as a record with no id.
     */
    private Long entityId = null;
    /**
     * Record that addTag and removeTag edit and save immediately; it is either the loaded record
     * or a new one made by loadDailyTag, and saveDailyTag never reads it.
     */
    private DailyTagEntity currentEntity = null;

    /**
     * Mutators copy the current list, change the copy and post it, so observers always receive a
     * new list instance.
     */
    private final MutableLiveData<List<DailyTagItem>> feelingsTags = new MutableLiveData<>();
    private final MutableLiveData<List<DailyTagItem>> eatTags = new MutableLiveData<>();
    private final MutableLiveData<List<DailyTagItem>> entertainmentTags = new MutableLiveData<>();
    private final MutableLiveData<List<DailyTagItem>> exerciseTags = new MutableLiveData<>();
    private final MutableLiveData<List<DailyTagItem>> symptomsTags = new MutableLiveData<>();

    /**
     * Mood used both when saving and when choosing which feeling texts loadDefaultTags counts; 50
     * is used wherever it is still unset.
     */
    private final MutableLiveData<Integer> moodValue = new MutableLiveData<>();
    private final MutableLiveData<String> userDiary = new MutableLiveData<>();
    private final MutableLiveData<Boolean> hasMood = new MutableLiveData<>();

    public DailyTagViewModel(@NonNull Application application) {
        super(application);
    }

    // Custom tags have a negative index; they are compared by title.
    private boolean containsTag(List<DailyTagItem> tags, DailyTagItem tag) {
        // Only custom entries are matched, so a title equal to a default tag's text is never
        // reported as present; the scan stops at the first match.
        boolean has = false;
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).getIndex() < 0 && tag.getTitle().equals(tags.get(i).getTitle())) {
                has = true;
                break;
            }
        }
        return has;
    }

    // Returns {selected default tags, selected custom tags, all custom tags} as JSON strings.
    private String[] toTagStrings(List<DailyTagItem> tagList) {
        // For example, default 0 (selected), default 1, default 2 (selected), custom "Tea"
        // (selected) and custom "Run" give [0,2], ["Tea"] and ["Tea","Run"]; unselected defaults
        // are not stored, since buildTagList recreates them from resources.
        List<Integer> selectedDefaultTags = new ArrayList<>();
        List<String> selectedCustomTags = new ArrayList<>();
        List<String> customTags = new ArrayList<>();
        for (int i = 0; i < tagList.size(); i++) {
            DailyTagItem tagItem = tagList.get(i);
            // The sign of the index decides the kind; custom titles are kept whether selected or
            // not, so they survive a reload.
            if (tagItem.getIndex() >= 0) {
                if (tagItem.isSelected()) {
                    selectedDefaultTags.add(tagItem.getIndex());
                }
            } else {
                customTags.add(tagItem.getTitle());
                if (tagItem.isSelected()) {
                    selectedCustomTags.add(tagItem.getTitle());
                }
            }
        }
        String selectedDefaultString = JsonUtils.toJson(selectedDefaultTags);
        String customTagsString = JsonUtils.toJson(customTags);
        String selectedCustomString = JsonUtils.toJson(selectedCustomTags);
        return new String[] { selectedDefaultString, selectedCustomString, customTagsString };
    }

    /**
     * Rebuilds one category list from its three stored JSON columns: start from the default tags,
     * mark the stored indexes as selected, then append one item per custom title, selected when
     * that title is in the selected-custom list. A null or empty string skips its step, so
     * buildTagList(null, null, null, type) yields only unselected defaults.
     */
    private List<DailyTagItem> buildTagList(String selectedDefaultTags, String selectedCustomTags, String customTags, DailyTagType tagType) {
        List<DailyTagItem> tagTags = new ArrayList<>(loadDefaultTags(tagType));
        if (selectedDefaultTags != null && !selectedDefaultTags.isEmpty()) {
            List<Integer> indexList = JsonUtils.fromJson(selectedDefaultTags, Integer[].class);
            for (int i = 0; i < indexList.size(); i++) {
                // Stored indexes are used directly as list positions, which holds because
                // loadDefaultTags numbers its items 0..n-1 in order; an index at or past the
                // current default count, such as fewer feeling texts for a different mood, throws
                // IndexOutOfBoundsException.
                tagTags.get(indexList.get(i)).setSelected(true);
                Logger.debug("DailyTagLog:::tagTags.get(i) " + tagTags.get(indexList.get(i)).isSelected());
            }
        }
        if (customTags != null && !customTags.isEmpty()) {
            List<String> titleList = JsonUtils.fromJson(customTags, String[].class);
            // Defaults to empty so that, with no selection stored, every custom title is added
            // unselected.
            List<String> customList = new ArrayList<>();
            if (selectedCustomTags != null && !selectedCustomTags.isEmpty()) {
                customList = JsonUtils.fromJson(selectedCustomTags, String[].class);
            }
            for (int i = 0; i < titleList.size(); i++) {
                // Custom items get a title and type but no explicit index; selection follows title
                // membership, so two custom items with the same title are both selected or both
                // not.
                DailyTagItem customTag = new DailyTagItem();
                customTag.setTitle(titleList.get(i));
                customTag.setType(tagType);
                if (customList.contains(titleList.get(i))) {
                    customTag.setSelected(true);
                }
                tagTags.add(customTag);
            }
        }
        return tagTags;
    }

    /**
     * Creates one unselected item per tag text, with its index equal to its position and the given
     * type; the texts are only counted here and are not put on the items.
     */
    private List<DailyTagItem> loadDefaultTags(DailyTagType type) {
        List<DailyTagItem> tagTags = new ArrayList<>();
        Context context = getApplication().getApplicationContext();
        List<String> tagTexts = new ArrayList<>();
        switch (type) {
            case FEELINGS:
                // Feeling texts depend on the current mood (50 if unset), so the number of feeling
                // defaults can change with the mood; loadDailyTag sets the mood before building
                // this list for a stored record.
                tagTexts.addAll(DailyTagDetailActivity.getTagNames(context, DailyTagType.FEELINGS, (moodValue.getValue() == null ? 50 : moodValue.getValue())));
                break;
            case EAT:
                tagTexts.addAll(Arrays.asList(context.getResources().getStringArray(R.array.daily_tag_eat_tags)));
                break;
            case ENTERTAINMENT:
                tagTexts.addAll(Arrays.asList(context.getResources().getStringArray(R.array.daily_tag_entertainment_tags)));
                break;
            case EXERCISE:
                tagTexts.addAll(Arrays.asList(context.getResources().getStringArray(R.array.daily_tag_exercise_tags)));
                break;
            case SYMPTOMS:
                tagTexts.addAll(Arrays.asList(context.getResources().getStringArray(R.array.daily_tag_symptoms_tags)));
                break;
        }
        for (int i = 0; i < tagTexts.size(); i++) {
            DailyTagItem defaultTag = new DailyTagItem();
            defaultTag.setIndex(i);
            defaultTag.setType(type);
            tagTags.add(defaultTag);
        }
        return tagTags;
    }

    /**
     * Adds a custom tag to the matching list and its title to the entity's custom JSON, then saves
     * the entity at once. A title already present among the custom tags returns early, with
     * nothing posted or saved. Requires loadDailyTag to have run so currentEntity and the list
     * values are non-null.
     */
    public void addTag(DailyTagItem tag) {
        switch (tag.getType()) {
            case FEELINGS:
                List<DailyTagItem> feelingsTags = new ArrayList<>(this.feelingsTags.getValue());
                if (containsTag(feelingsTags, tag)) {
                    return;
                }
                feelingsTags.add(tag);
                // A null column means no custom tags yet, so a one-element JSON list is written
                // instead of parsing; adding "Tea" gives ["Tea"], then adding "Run" gives
                // ["Tea","Run"].
                if (currentEntity.getCustomFeelingTags() != null) {
                    currentEntity.setCustomFeelingTags(appendCustomTag(currentEntity.getCustomFeelingTags(), tag.getTitle()));
                } else {
                    currentEntity.setCustomFeelingTags(singleTagString(tag.getTitle()));
                }
                this.feelingsTags.postValue(feelingsTags);
                break;
            case EAT:
                List<DailyTagItem> eatTemp = new ArrayList<>(eatTags.getValue());
                if (containsTag(eatTemp, tag)) {
                    return;
                }
                eatTemp.add(tag);
                if (currentEntity.getCustomEatTags() != null) {
                    currentEntity.setCustomEatTags(appendCustomTag(currentEntity.getCustomEatTags(), tag.getTitle()));
                } else {
                    currentEntity.setCustomEatTags(singleTagString(tag.getTitle()));
                }
                eatTags.postValue(eatTemp);
                break;
            case ENTERTAINMENT:
                List<DailyTagItem> entertainmentTemp = new ArrayList<>(entertainmentTags.getValue());
                if (containsTag(entertainmentTemp, tag)) {
                    return;
                }
                entertainmentTemp.add(tag);
                if (currentEntity.getCustomEntertainmentTags() != null) {
                    currentEntity.setCustomEntertainmentTags(appendCustomTag(currentEntity.getCustomEntertainmentTags(), tag.getTitle()));
                } else {
                    currentEntity.setCustomEntertainmentTags(singleTagString(tag.getTitle()));
                }
                entertainmentTags.postValue(entertainmentTemp);
                break;
            case EXERCISE:
                List<DailyTagItem> exerciseTemp = new ArrayList<>(exerciseTags.getValue());
                if (containsTag(exerciseTemp, tag)) {
                    return;
                }
                exerciseTemp.add(tag);
                if (currentEntity.getCustomExerciseTags() != null) {
                    currentEntity.setCustomExerciseTags(appendCustomTag(currentEntity.getCustomExerciseTags(), tag.getTitle()));
                } else {
                    currentEntity.setCustomExerciseTags(singleTagString(tag.getTitle()));
                }
                exerciseTags.postValue(exerciseTemp);
                break;
            case SYMPTOMS:
                List<DailyTagItem> symptomsTemp = new ArrayList<>(symptomsTags.getValue());
                if (containsTag(symptomsTemp, tag)) {
                    return;
                }
                symptomsTemp.add(tag);
                if (currentEntity.getCustomSymptomsTags() != null) {
                    currentEntity.setCustomSymptomsTags(appendCustomTag(currentEntity.getCustomSymptomsTags(), tag.getTitle()));
                } else {
                    currentEntity.setCustomSymptomsTags(singleTagString(tag.getTitle()));
                }
                symptomsTags.postValue(symptomsTemp);
                break;
        }
        // Saves only currentEntity; selection changes made with toggleTag are not in it and reach
        // storage only through saveDailyTag.
        DailyTagRepository.getInstance().save(currentEntity);
        entityId = currentEntity.getId();
    }

    public LiveData<List<DailyTagItem>> getEatTags() {
        return eatTags;
    }

    public LiveData<List<DailyTagItem>> getEntertainmentTags() {
        return entertainmentTags;
    }

    public LiveData<List<DailyTagItem>> getExerciseTags() {
        return exerciseTags;
    }

    public LiveData<List<DailyTagItem>> getFeelingsTags() {
        return feelingsTags;
    }

    public LiveData<Boolean> getHasMood() {
        return hasMood;
    }

    public LiveData<Integer> getMoodValue() {
        return moodValue;
    }

    public LiveData<List<DailyTagItem>> getSymptomsTags() {
        return symptomsTags;
    }

    public LiveData<String> getUserDiary() {
        return userDiary;
    }

    /**
     * Flips the selection of the first item equal to tag. The list copy is shallow, so the item is
     * changed in place and is shared with the previous list value; posting the copy is what
     * notifies observers. Nothing is saved here.
     */
    public void toggleTag(DailyTagItem tag) {
        Logger.debug("DailyTagLog:::selectTag " + tag);
        switch (tag.getType()) {
            case FEELINGS:
                List<DailyTagItem> feelingsTags = new ArrayList<>(this.feelingsTags.getValue());
                for (int i = 0; i < feelingsTags.size(); i++) {
                    if (tag.equals(feelingsTags.get(i))) {
                        feelingsTags.get(i).setSelected(!feelingsTags.get(i).isSelected());
                        break;
                    }
                }
                this.feelingsTags.postValue(feelingsTags);
                break;
            case EAT:
                List<DailyTagItem> eatTemp = new ArrayList<>(eatTags.getValue());
                for (int i = 0; i < eatTemp.size(); i++) {
                    if (tag.equals(eatTemp.get(i))) {
                        eatTemp.get(i).setSelected(!eatTemp.get(i).isSelected());
                        break;
                    }
                }
                eatTags.postValue(eatTemp);
                break;
            case ENTERTAINMENT:
                List<DailyTagItem> entertainmentTemp = new ArrayList<>(entertainmentTags.getValue());
                for (int i = 0; i < entertainmentTemp.size(); i++) {
                    if (tag.equals(entertainmentTemp.get(i))) {
                        entertainmentTemp.get(i).setSelected(!entertainmentTemp.get(i).isSelected());
                        break;
                    }
                }
                entertainmentTags.postValue(entertainmentTemp);
                break;
            case EXERCISE:
                List<DailyTagItem> exerciseTemp = new ArrayList<>(exerciseTags.getValue());
                for (int i = 0; i < exerciseTemp.size(); i++) {
                    if (tag.equals(exerciseTemp.get(i))) {
                        exerciseTemp.get(i).setSelected(!exerciseTemp.get(i).isSelected());
                        break;
                    }
                }
                exerciseTags.postValue(exerciseTemp);
                break;
            case SYMPTOMS:
                List<DailyTagItem> symptomsTemp = new ArrayList<>(symptomsTags.getValue());
                for (int i = 0; i < symptomsTemp.size(); i++) {
                    if (tag.equals(symptomsTemp.get(i))) {
                        symptomsTemp.get(i).setSelected(!symptomsTemp.get(i).isSelected());
                        break;
                    }
                }
                symptomsTags.postValue(symptomsTemp);
                break;
        }
    }

    /**
     * Fills all LiveData from the record for date, or, when none exists, from the defaults plus
     * the latest record's custom titles with nothing selected. It uses setValue, so it must be
     * called on the main thread, and the values can be read as soon as it returns.
     */
    public void loadDailyTag(Date date) {
        currentEntity = DailyTagRepository.getInstance().getByDate(date);
        if (currentEntity == null) {
            currentEntity = new DailyTagEntity();
            // Stamped with the loaded day, so addTag and removeTag save it under that day.
            currentEntity.setDate(date);
            entityId = null;
            // Mood and diary keep whatever values they already had; only hasMood is cleared.
            hasMood.setValue(false);
            // Carry the custom tags over from the most recent entry.
            DailyTagEntity latest = DailyTagRepository.getInstance().getLatest();
            if (latest != null) {
                currentEntity.setCustomFeelingTags(latest.getCustomFeelingTags());
                currentEntity.setCustomEatTags(latest.getCustomEatTags());
                currentEntity.setCustomEntertainmentTags(latest.getCustomEntertainmentTags());
                currentEntity.setCustomExerciseTags(latest.getCustomExerciseTags());
                currentEntity.setCustomSymptomsTags(latest.getCustomSymptomsTags());
                // Only the custom titles carry over, since the selected columns are passed as
                // null.
                feelingsTags.setValue(buildTagList(null, null, latest.getCustomFeelingTags(), DailyTagType.FEELINGS));
                eatTags.setValue(buildTagList(null, null, latest.getCustomEatTags(), DailyTagType.EAT));
                entertainmentTags.setValue(buildTagList(null, null, latest.getCustomEntertainmentTags(), DailyTagType.ENTERTAINMENT));
                exerciseTags.setValue(buildTagList(null, null, latest.getCustomExerciseTags(), DailyTagType.EXERCISE));
                symptomsTags.setValue(buildTagList(null, null, latest.getCustomSymptomsTags(), DailyTagType.SYMPTOMS));
            } else {
                feelingsTags.setValue(buildTagList(null, null, null, DailyTagType.FEELINGS));
                eatTags.setValue(buildTagList(null, null, null, DailyTagType.EAT));
                entertainmentTags.setValue(buildTagList(null, null, null, DailyTagType.ENTERTAINMENT));
                exerciseTags.setValue(buildTagList(null, null, null, DailyTagType.EXERCISE));
                symptomsTags.setValue(buildTagList(null, null, null, DailyTagType.SYMPTOMS));
            }
        } else {
            Logger.debug("DailyTagLog:::dailyTag " + currentEntity);
            // Set before the lists are built so the FEELINGS defaults match the stored mood; a
            // null stored mood stays null (the defaults then use 50) while hasMood reports false.
            moodValue.setValue(currentEntity.getMoodValue());
            userDiary.setValue((currentEntity.getUserDairy() == null ? "" : currentEntity.getUserDairy()));
            hasMood.setValue(currentEntity.getMoodValue() != null);
            entityId = currentEntity.getId();
            feelingsTags.setValue(buildTagList(currentEntity.getSelectedDefaultFeelingTags(), currentEntity.getSelectedCustomFeelingTags(), currentEntity.getCustomFeelingTags(), DailyTagType.FEELINGS));
            eatTags.setValue(buildTagList(currentEntity.getSelectedDefaultEatTags(), currentEntity.getSelectedCustomEatTags(), currentEntity.getCustomEatTags(), DailyTagType.EAT));
            entertainmentTags.setValue(buildTagList(currentEntity.getSelectedDefaultEntertainmentTags(), currentEntity.getSelectedCustomEntertainmentTags(), currentEntity.getCustomEntertainmentTags(), DailyTagType.ENTERTAINMENT));
            exerciseTags.setValue(buildTagList(currentEntity.getSelectedDefaultExerciseTags(), currentEntity.getSelectedCustomExerciseTags(), currentEntity.getCustomExerciseTags(), DailyTagType.EXERCISE));
            symptomsTags.setValue(buildTagList(currentEntity.getSelectedDefaultSymptomsTags(), currentEntity.getSelectedCustomSymptomsTags(), currentEntity.getCustomSymptomsTags(), DailyTagType.SYMPTOMS));
        }
    }

    /**
     * Removes the first item equal to tag from the list and its title from the custom JSON, then
     * saves the entity. removeCustomTag parses the existing column, so it expects a custom list to
     * be stored for that category.
     */
    public void removeTag(DailyTagItem tag) {
        switch (tag.getType()) {
            case FEELINGS:
                List<DailyTagItem> feelingsTags = new ArrayList<>(this.feelingsTags.getValue());
                feelingsTags.remove(tag);
                this.currentEntity.setCustomFeelingTags(removeCustomTag(this.currentEntity.getCustomFeelingTags(), tag.getTitle()));
                this.feelingsTags.postValue(feelingsTags);
                break;
            case EAT:
                List<DailyTagItem> eatTemp = new ArrayList<>(eatTags.getValue());
                eatTemp.remove(tag);
                this.currentEntity.setCustomEatTags(removeCustomTag(this.currentEntity.getCustomEatTags(), tag.getTitle()));
                eatTags.postValue(eatTemp);
                break;
            case ENTERTAINMENT:
                List<DailyTagItem> entertainmentTemp = new ArrayList<>(entertainmentTags.getValue());
                entertainmentTemp.remove(tag);
                this.currentEntity.setCustomEntertainmentTags(removeCustomTag(this.currentEntity.getCustomEntertainmentTags(), tag.getTitle()));
                entertainmentTags.postValue(entertainmentTemp);
                break;
            case EXERCISE:
                List<DailyTagItem> exerciseTemp = new ArrayList<>(exerciseTags.getValue());
                exerciseTemp.remove(tag);
                this.currentEntity.setCustomExerciseTags(removeCustomTag(this.currentEntity.getCustomExerciseTags(), tag.getTitle()));
                exerciseTags.postValue(exerciseTemp);
                break;
            case SYMPTOMS:
                List<DailyTagItem> symptomsTemp = new ArrayList<>(symptomsTags.getValue());
                symptomsTemp.remove(tag);
                this.currentEntity.setCustomSymptomsTags(removeCustomTag(this.currentEntity.getCustomSymptomsTags(), tag.getTitle()));
                symptomsTags.postValue(symptomsTemp);
                break;
        }
        DailyTagRepository.getInstance().save(currentEntity);
        entityId = currentEntity.getId();
    }

    /**
     * Rebuilds the feeling defaults after a mood change while keeping the custom tags. Walking
     * backwards means remove(i) only shifts entries already checked. The fresh defaults are
     * appended after the custom tags and start unselected: [d0 selected, d1, "Tea"] becomes
     * ["Tea", d0, d1, d2] if the new mood yields three texts. Saving still works because
     * toTagStrings reads each item's index, not its position.
     */
    public void resetFeelingsTags() {
        List<DailyTagItem> feelingsTags = new ArrayList<>(this.feelingsTags.getValue());
        for (int i = feelingsTags.size() - 1; i >= 0; i--) {
            if (feelingsTags.get(i).getIndex() >= 0) {
                feelingsTags.remove(i);
            }
        }
        feelingsTags.addAll(new ArrayList<>(loadDefaultTags(DailyTagType.FEELINGS)));
        this.feelingsTags.postValue(feelingsTags);
    }

    /**
     * Removes only the first equal title: ["Tea","Run","Tea"] minus "Tea" gives ["Run","Tea"]; a
     * title not present leaves the list unchanged.
     */
    private String removeCustomTag(String source, String item) {
        List<String> customTags = JsonUtils.fromJson(source, String[].class);
        customTags.remove(item);
        return JsonUtils.toJson(customTags);
    }

    /**
     * Appends without a duplicate check; addTag does that check against the in-memory list
     * beforehand.
     */
    private String appendCustomTag(String source, String item) {
        List<String> customTags = JsonUtils.fromJson(source, String[].class);
        customTags.add(item);
        return JsonUtils.toJson(customTags);
    }

    private String singleTagString(String tag) {
        List<String> tags = new ArrayList<>();
        tags.add(tag);
        return JsonUtils.toJson(tags);
    }

    /**
     * Builds a new entity from in-memory state instead of changing currentEntity: id from the last
     * load or custom-tag save, the given date and diary, the current mood, and three JSON strings per category. The
     * diary comes from the argument, not from userDiary.
     */
    public void saveDailyTag(Date date, String diary) {
        DailyTagEntity tagEntity = new DailyTagEntity();
        tagEntity.setId(entityId);
        tagEntity.setDate(date);
        // May be null if no mood was ever set or loaded; a stored null mood reads back as null with
        // hasMood false.
        tagEntity.setMoodValue(this.moodValue.getValue());
        tagEntity.setUserDairy(diary);
        String selectedDefaultFeelingString;
        String customFeelingString;
        String selectedCustomFeelingString;
        String selectedDefaultEatString;
        String customEatString;
        String selectedCustomEatString;
        String selectedDefaultEntertainmentString;
        String customEntertainmentString;
        String selectedCustomEntertainmentString;
        String selectedDefaultExerciseString;
        String customExerciseString;
        String selectedCustomExerciseString;
        String selectedDefaultSymptomsString;
        String customSymptomsString;
        String selectedCustomSymptomsString;
        // Each category list must be non-null here, which loadDailyTag ensures for all five.
        String[] strings = toTagStrings(feelingsTags.getValue());
        selectedDefaultFeelingString = strings[0];
        selectedCustomFeelingString = strings[1];
        customFeelingString = strings[2];
        strings = toTagStrings(eatTags.getValue());
        selectedDefaultEatString = strings[0];
        selectedCustomEatString = strings[1];
        customEatString = strings[2];
        strings = toTagStrings(entertainmentTags.getValue());
        selectedDefaultEntertainmentString = strings[0];
        selectedCustomEntertainmentString = strings[1];
        customEntertainmentString = strings[2];
        strings = toTagStrings(exerciseTags.getValue());
        selectedDefaultExerciseString = strings[0];
        selectedCustomExerciseString = strings[1];
        customExerciseString = strings[2];
        strings = toTagStrings(symptomsTags.getValue());
        selectedDefaultSymptomsString = strings[0];
        selectedCustomSymptomsString = strings[1];
        customSymptomsString = strings[2];
        tagEntity.setSelectedDefaultFeelingTags(selectedDefaultFeelingString);
        tagEntity.setSelectedCustomFeelingTags(selectedCustomFeelingString);
        tagEntity.setCustomFeelingTags(customFeelingString);
        tagEntity.setSelectedDefaultEatTags(selectedDefaultEatString);
        tagEntity.setSelectedCustomEatTags(selectedCustomEatString);
        tagEntity.setCustomEatTags(customEatString);
        tagEntity.setSelectedDefaultEntertainmentTags(selectedDefaultEntertainmentString);
        tagEntity.setSelectedCustomEntertainmentTags(selectedCustomEntertainmentString);
        tagEntity.setCustomEntertainmentTags(customEntertainmentString);
        tagEntity.setSelectedDefaultExerciseTags(selectedDefaultExerciseString);
        tagEntity.setSelectedCustomExerciseTags(selectedCustomExerciseString);
        tagEntity.setCustomExerciseTags(customExerciseString);
        tagEntity.setSelectedDefaultSymptomsTags(selectedDefaultSymptomsString);
        tagEntity.setSelectedCustomSymptomsTags(selectedCustomSymptomsString);
        tagEntity.setCustomSymptomsTags(customSymptomsString);
        DailyTagRepository.getInstance().save(tagEntity);
    }

    /**
     * postValue applies the value later on the main thread, so getValue right after this call can
     * still return the old mood; resetFeelingsTags or saveDailyTag called immediately afterwards
     * would use that old value.
     */
    public void setMoodValue(Integer value) {
        moodValue.postValue(value);
    }
}
