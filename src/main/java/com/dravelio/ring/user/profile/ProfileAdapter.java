/*
 * Binds each ProfileBean's title and info text onto an item_profile row.
 */
package com.dravelio.ring.user.profile;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravelio.ring.amovan.R;

public class ProfileAdapter extends BaseQuickAdapter<ProfileBean, BaseViewHolder> {

    public ProfileAdapter() {
        super(R.layout.item_profile);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfileBean item) {
        helper.setText(R.id.tv_profile_title, item.getTitle());
        helper.setText(R.id.tv_profile_info, item.getInfo());
    }
}
