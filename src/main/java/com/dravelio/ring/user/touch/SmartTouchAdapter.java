/*
 * Binds SmartTouchModel rows into a single item layout that has two variants. READER rows show a
 * reading section with two checkboxes, one for each page-turn mode, and every other type shows a
 * common row with one checkbox. Row clicks hand the model to an external listener. That listener
 * updates the checked flags and rebinds; the adapter itself only stores the chosen read mode on
 * READER rows.
 */
package com.dravelio.ring.user.touch;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.crrepa.ble.conn.type.CRPReadBookMode;
import com.crrepa.ble.conn.type.CRPRemoteControlType;
import com.dravelio.ring.amovan.R;

public class SmartTouchAdapter extends BaseQuickAdapter<SmartTouchModel, BaseViewHolder> {

    /**
     * While this is null, clicks do nothing, and a READER row also stores no read mode.
     */
    private OnItemClickListener onItemClickListener;

    public SmartTouchAdapter() {
        super(R.layout.item_smart_touch);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SmartTouchModel model) {
        // setGone(id, true) hides a view, so READER rows show only the reading section and other
        // rows show only the common section.
        if (model.getTouchType() == CRPRemoteControlType.READER) {
            baseViewHolder.setGone(R.id.rl_touch_common, true);
            baseViewHolder.setGone(R.id.ll_touch_read, false);
            CheckBox cbUpAndDown = baseViewHolder.getView(R.id.cb_touch_read_type_up);
            CheckBox cbSkip = baseViewHolder.getView(R.id.cb_touch_read_type_left);
            baseViewHolder.setImageResource(R.id.iv_smart_touch_read, model.getIcon());
            baseViewHolder.setText(R.id.tv_smart_touch_type_read, model.getName());
            // Only a checked model gets a ticked box: PAGE_UP_DOWN ticks the first box, any other
            // read mode ticks the second, and an unchecked model clears both.
            if (model.isChecked()) {
                if (model.getReadBookMode() == CRPReadBookMode.PAGE_UP_DOWN) {
                    cbUpAndDown.setChecked(true);
                    cbSkip.setChecked(false);
                } else {
                    cbUpAndDown.setChecked(false);
                    cbSkip.setChecked(true);
                }
            } else {
                cbUpAndDown.setChecked(false);
                cbSkip.setChecked(false);
            }

            // Mode 0 uses the slide labels and mode 1 the swipe labels; mode 1 also reveals the
            // active-read text, and any other mode keeps the layout's own text.
            if (model.getMode() == 0) {
                baseViewHolder.setText(R.id.tv_smart_touch_read_up, R.string.touch_control_slide_up_and_down);
                baseViewHolder.setText(R.id.tv_smart_touch_read_left, R.string.touch_control_slide_left_and_right);
            } else if (model.getMode() == 1) {
                baseViewHolder.setText(R.id.tv_smart_touch_read_up, R.string.tap_motion_swipe_down);
                baseViewHolder.setText(R.id.tv_smart_touch_read_left, R.string.tap_motion_swipe_right);
                baseViewHolder.setGone(R.id.tv_smart_touch_active_read, false);
            }
            baseViewHolder.getView(R.id.rl_read_up).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                    // The read mode is written after the listener runs, so a listener that reads
                    // the model during the callback still sees the previous mode.
                    model.setReadBookMode(CRPReadBookMode.PAGE_UP_DOWN);
                }
            });
            baseViewHolder.getView(R.id.rl_read_left).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                    model.setReadBookMode(CRPReadBookMode.OTHER);
                }
            });

        } else {
            // Listeners are attached again on every bind, so each click reports the model
            // currently bound to that recycled view.
            baseViewHolder.getView(R.id.rl_touch_common).setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(model);
                }
            });
            baseViewHolder.setGone(R.id.rl_touch_common, false);
            baseViewHolder.setGone(R.id.ll_touch_read, true);
            CheckBox cbIsSupport = baseViewHolder.getView(R.id.cb_touch_type);
            baseViewHolder.setImageResource(R.id.iv_smart_touch, model.getIcon());
            baseViewHolder.setText(R.id.tv_smart_touch_type, model.getName());
            baseViewHolder.setText(R.id.tv_smart_touch_active, model.getActive());
            // The checkbox only mirrors the model's flag; a tap on the row goes through the
            // listener.
            cbIsSupport.setChecked(model.isChecked());
        }
    }

    interface OnItemClickListener {
        void onItemClick(SmartTouchModel smartTouchModel);
    }
}
