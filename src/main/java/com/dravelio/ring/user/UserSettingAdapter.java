/*
 * Binds each UserItemModel to one row of the item_me_setting layout; BaseQuickAdapter inflates the
 * row and calls convert for every item it shows.
 */
package com.dravelio.ring.user;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;

/**
 * The Me tab's settings rows: icon, title and the red dot.
 */
public class UserSettingAdapter extends BaseQuickAdapter<UserItemModel, BaseViewHolder> {

    public UserSettingAdapter() {
        super(R.layout.item_me_setting);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserItemModel item) {
        holder.setImageResource(R.id.iv_user_setting_icon, item.getIcon());
        holder.setText(R.id.tv_user_setting_title, item.getTitle());
        // A false isShowDot hides the dot with setGone, so the row shows only its icon and title.
        holder.setGone(R.id.v_user_setting_dot, !item.isShowDot());
    }
}
