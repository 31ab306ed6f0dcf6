/*
 * Binds each NotificationItem to a row with icon, title and switch, and reports switch flips to
 * the one registered listener, which must be set before any switch is toggled. A flip first writes
 * the new state into the item itself, so the adapter's data always holds the latest on/off values.
 */
package com.dravelio.ring.user.indicatorlight;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;
import com.dravelio.ring.amovan.R;

import app.notify.NotificationItem;

public class BandNotificationAdapter extends BaseQuickAdapter<NotificationItem, BaseViewHolder> {
    private OnItemCheckedChangeListener listener;

    public BandNotificationAdapter() {
        super(R.layout.item_notification);
    }

    @Override
    protected void convert(BaseViewHolder holder, NotificationItem item) {
        holder.setImageResource(R.id.iv_message_icon, item.getIconRes());
        holder.setText(R.id.tv_message_name, item.getTitleRes());
        SwitchButton sbtnMessage = holder.getView(R.id.sbtn_message);
        // Sets the state without firing the listener, so rebinding a recycled row reports no
        // change.
        sbtnMessage.setCheckedNoEvent(item.isEnabled());

        sbtnMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setEnabled(isChecked);
                // Looked up at click time, so the position reflects the item's place in the
                // current data.
                int position = getItemPosition(item);
                listener.onItemChecked(position, item.getId(), isChecked);
            }
        });

        // Only the last row hides its divider; both branches are needed because rows are recycled.
        if (getItemPosition(item) == getData().size() - 1) {
            holder.setVisible(R.id.border, false);
        } else {
            holder.setVisible(R.id.border, true);
        }
    }

    public void setOnItemCheckedChangeListener(OnItemCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckedChangeListener {
        void onItemChecked(int position, int type, boolean isChecked);
    }
}
