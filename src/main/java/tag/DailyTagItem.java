package tag;

import com.dravelio.ring.health.dailytag.DailyTagType;

import java.util.Objects;

/**
 * One tag of the daily-tag screen. Default tags carry their position in the category's texts as
 * index; custom tags keep the index -1 and are known by their title.
 */
public class DailyTagItem {
    private int index = -1;
    private String title;
    private boolean selected;
    private DailyTagType type;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public DailyTagType getType() {
        return type;
    }

    public void setType(DailyTagType type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyTagItem)) return false;
        DailyTagItem that = (DailyTagItem) o;
        return index == that.index && type == that.type && Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, title, type);
    }

    @Override
    public String toString() {
        return "DailyTagItem{index=" + index + ", title=" + title + ", selected=" + selected + ", type=" + type + "}";
    }
}
