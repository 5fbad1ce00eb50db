/*
 * Lists online room users with an avatar, a level widget, an identity tag and a status tag. The
 * identity tag appears only for "house_admin" or "admin", each with its own text, and is hidden
 * for any other identity.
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

public class OnLineAdapter extends BaseQuickAdapter<OnlineBean, BaseViewHolder> {

    public OnLineAdapter(List<OnlineBean> data) {
        super(R.layout.seatup_online_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OnlineBean item) {
        ViewUtils.loadAvatar(helper.getView(R.id.online_img), item.getUser_avatar());
        LevelLayout view = helper.getView(R.id.online_level);
        view.setLevel(item.getLevel());
        // Throws when identity is null.
        if (item.getIdentity().equals("house_admin")||item.getIdentity().equals("admin") ){
            helper.setVisible(R.id.online_identity, true);
            if (item.getIdentity().equals("house_admin")){
                helper.setText(R.id.online_identity,"房主");
            }else{
                helper.setText(R.id.online_identity,"管理员");
            }
        }else{
            helper.setGone(R.id.online_identity,true);
        }
        helper.setText(R.id.online_name, item.getUser_nickname());
        // Microphone status takes priority: microphone_status 1 gets the on-mic text even when
        // seat_status is also 1. seat_status 1 alone gives the seated text, and anything else
        // hides the tag.
        if (item.getMicrophone_status() == 1) {
            helper.setVisible(R.id.online_status, true);
            helper.setText(R.id.online_status, "上麦");
        }else if (item.getSeat_status() == 1){
            helper.setVisible(R.id.online_status, true);
            helper.setText(R.id.online_status, "上座");
        }else{
            helper.setGone(R.id.online_status,true);
        }
    }
}
