/*
 * Binds chat messages into rows showing the sender's avatar, the message text, admin and
 * house-admin badges, and a level label. Each optional view is explicitly shown or hidden on every
 * bind because rows are recycled.
 */
package com.live.jk.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.im.ChatTextMessage;
import com.live.syjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public class ChatMessageAdapter extends BaseQuickAdapter<ChatTextMessage, BaseViewHolder> {
    public ChatMessageAdapter(List<ChatTextMessage> datas) {
        super(R.layout.layout_item_chat_message, datas);
    }

    @Override
    public void convert(BaseViewHolder holder, ChatTextMessage message) {
        // A null message leaves the recycled row as it was.
        if (message == null) {
            return;
        }
        // An empty avatar hides the view; a later row that has an avatar shows it again.
        if(TextUtils.isEmpty(message.getData().getFrom_account().getUser_avatar())){
            ViewUtils.hideViews(new View[]{holder.getView(R.id.iv_avatar)});
        }else{
            holder.getView(R.id.iv_avatar).setVisibility(View.VISIBLE);
            ViewUtils.loadImage(getContext(), holder.getView(R.id.iv_avatar), message.getData().getFrom_account().getUser_avatar());
        }
        holder.setText(R.id.tv_content, message.getMsg());
        // Identity is compared as a plain string; a null identity counts as no badge.
        if("admin".equals(message.getData().getFrom_account().getIdentity())){
            holder.setVisible(R.id.tv_admin,true);
        }else {
            // setGone removes the badge from the layout entirely instead of leaving an empty gap.
            holder.setGone(R.id.tv_admin,true);
        }

        // The two checks are independent, but one identity string can equal only one value, so at
        // most one badge shows.
        if("house_admin".equals(message.getData().getFrom_account().getIdentity())){
            holder.setVisible(R.id.tv_house_admin,true);
        }else {
            holder.setGone(R.id.tv_house_admin,true);
        }

        // For example, a level of "12" is shown as "Lv.12".
        String text1 = "Lv.";
        String text2 = message.getData().getFrom_account().getLevel();
        holder.setText(R.id.tv_level, text1 + text2);
    }
}
