/*
 * Renders each online user of a live room as an online_item row, with avatar, level badge,
 * nickname, an identity tag and a status tag. Both tags are shown only for certain values and are
 * hidden otherwise, which keeps recycled rows from showing stale tags.
 */
package com.live.jk.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.widget.LevelLayout;
import com.live.syjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public class SingleLiveOnlineAdapter extends BaseQuickAdapter<OnlineBean, BaseViewHolder> {

    public SingleLiveOnlineAdapter(List<OnlineBean> data) {
        super(R.layout.online_item, data);
    }


    @Override
    public void convert(BaseViewHolder helper, OnlineBean item) {
        ViewUtils.loadImage(helper.getView(R.id.online_img),item.getUser_avatar());
        LevelLayout online_level = helper.getView(R.id.online_level);
        online_level.setLevel(item.getLevel());
        // Only "house_admin" (shown as room owner) and "admin" get a tag, and any other identity
        // hides it. getIdentity() must not be null here, or equals throws.
        if (item.getIdentity().equals("house_admin") || item.getIdentity().equals("admin")) {
            helper.setVisible(R.id.online_identity, true);
            if (item.getIdentity().equals("house_admin")) {
                helper.setText(R.id.online_identity, "房主");
            }else{
                helper.setText(R.id.online_identity, "管理员");
            }
        } else {
            // Gone rather than invisible, so the hidden tag takes no space in the row.
            helper.setGone(R.id.online_identity, true);
        }
        helper.setText(R.id.online_name, item.getUser_nickname());
        // Microphone status wins over seat status. A user with both flags at 1 shows "上麦". "上座"
        // appears only when microphone_status is not 1 and seat_status is 1, and in every other
        // case the tag is hidden.
        if (item.getMicrophone_status() == 1) {
            helper.setVisible(R.id.online_status, true);
            helper.setText(R.id.online_status, "上麦");
        } else {
            if (item.getSeat_status() == 1) {
                helper.setVisible(R.id.online_status, true);
                helper.setText(R.id.online_status, "上座");
            } else {
                helper.setGone(R.id.online_status, true);
            }
        }

    }
}
