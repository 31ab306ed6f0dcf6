/*
 * One goal ring's settings for the view. Level, colour and icon are fixed once the object is
 * built. Only progress can change later, through setProgress. GoalProgressBinder builds one of
 * these per goal and hands the list to the view.
 */
package progress;

/**
 * One ring of the ConcentricCircleProgressView: its level (0 = outermost), progress, colour and
 * an optional icon drawn at its top.
 */
public class GoalProgress {
    private final int level;
    /**
     * The one field that is not final. The binder fills it with a percent of the goal.
     */
    private float progress;
    private final int colorRes;
    private final boolean showIcon;
    /**
     * The binder always passes 0 here, together with showIcon false.
     */
    private final int iconRes;

    public GoalProgress(int level, float progress, int colorRes, boolean showIcon, int iconRes) {
        this.level = level;
        this.progress = progress;
        this.colorRes = colorRes;
        this.showIcon = showIcon;
        this.iconRes = iconRes;
    }

    public int getLevel() {
        return level;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public int getColorRes() {
        return colorRes;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public int getIconRes() {
        return iconRes;
    }
}
