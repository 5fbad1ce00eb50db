/*
 * Renders chat-room messages in one list, choosing one of five row layouts for each message from
 * its type string. The constructor builds a delegate that maps type strings to view types 0–4 and
 * registers a layout for each type. The list library then calls convert, which branches on the
 * same view type to fill the row. Plain chat rows show an avatar, admin badges, a level badge, a
 * nickname and the text. Gift rows show sender, receiver, gift logo and count, while system,
 * interaction and welcome rows show only the message text.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.im.ChatMultiMessage;
import com.live.syjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import unnamed.ViewUtils;

public class ChatRoomMultiMessageAdapter extends BaseDelegateMultiAdapter<ChatMultiMessage, BaseViewHolder> {

    public ChatRoomMultiMessageAdapter(List<ChatMultiMessage> data, Context context) {
        super(data);
        // The numbers returned here must match those passed to addItemType below and the cases in
        // convert. For example, a "send_gift" message gets 1, so it inflates the gift layout and
        // is filled by case 1.
        BaseMultiTypeDelegate<ChatMultiMessage> delegate = new BaseMultiTypeDelegate<ChatMultiMessage>() {
            @Override
            public int getItemType(List<? extends ChatMultiMessage> list, int position) {
                ChatMultiMessage message = list.get(position);
                switch (message.getType()) {
                    case "send_room_chat":
                        return 0;
                    case "send_gift":
                        return 1;
                    case "system_msg":
                        return 2;
                    case "interaction":
                        return 3;
                    case "welcome_chat":
                        return 4;
                    default:
                        // unknown types fall back to the plain chat layout
                        return 0;
                }
            }
        };
        // The delegate is attached and its types are registered inside the constructor, so they
        // are in place before any row is bound.
        setMultiTypeDelegate(delegate);
        delegate.addItemType(0, R.layout.layout_item_chat_message)
                .addItemType(1, R.layout.layout_item_chatroom_gift_message)
                .addItemType(2, R.layout.layout_item_chatroom_system_message)
                .addItemType(3, R.layout.layout_item_chatroom_interaction_message)
                .addItemType(4, R.layout.layout_item_chatroom_welcome_message);
    }

    @Override
    public void convert(BaseViewHolder helper, ChatMultiMessage item) {
        // View holders are reused between rows of the same type, which is why the checks below set
        // visibility on both branches instead of relying on layout defaults.
        switch (helper.getItemViewType()) {
            case 0:
                String avatarText = item.getData().getFrom_account().getUser_avatar()+"=avatar";
                ImageView imgAvatar = helper.getView(R.id.iv_avatar);
                TextView chat_content = helper.getView(R.id.chat_content);
                LinearLayout linLeft = helper.getView(R.id.lin_left);
                ImageView imgLevel = helper.getView(R.id.img_level);
                // An empty avatar hides the image view. A non-empty one shows the view and loads
                // the image.
                if (TextUtils.isEmpty(item.getData().getFrom_account().getUser_avatar())) {
                    ViewUtils.hideViews(imgAvatar);
                } else {
                    // setGone with false makes the view visible again, undoing a hide left by an
                    // earlier row bound into the same holder.
                    helper.setGone(R.id.iv_avatar, false);
                    ViewUtils.loadImage(getContext(), imgAvatar, item.getData().getFrom_account().getUser_avatar());
                }
                // With a null identity, both admin badges are hidden.
                if (item.getData().getFrom_account().getIdentity() != null) {
                    // Identity is compared exactly. "admin" shows only the admin badge,
                    // "house_admin" shows only the house admin badge, and any other value hides
                    // both.
                    if (item.getData().getFrom_account().getIdentity().equals("admin")) {
                        helper.setVisible(R.id.tv_admin, true);
                    } else {
                        helper.setGone(R.id.tv_admin,true);
                    }
                    if (item.getData().getFrom_account().getIdentity().equals("house_admin")) {
                        helper.setVisible(R.id.tv_house_admin, true);
                    } else {
                        helper.setGone(R.id.tv_house_admin,true);
                    }
                } else {
                    helper.setGone(R.id.tv_admin,true);
                    helper.setGone(R.id.tv_house_admin,true);
                }
                // The rich level is preferred, and the plain level is used only when the rich
                // level is null. Either string goes through Integer.parseInt, which throws
                // NumberFormatException on non-numeric text.
                if (item.getData().getFrom_account().getUser_rich_level()!=null){
                    setLevel(helper,item,imgLevel, Integer.parseInt(item.getData().getFrom_account().getUser_rich_level()));
                }else{
                    if (item.getData().getFrom_account().getLevel()!=null){
                        setLevel(helper,item,imgLevel, Integer.parseInt(item.getData().getFrom_account().getLevel()));
                    }
                }
                helper.setText(R.id.tv_nick_name, item.getData().getFrom_account().getUser_nickname());
                chat_content.setText(item.getMsg());
                break;
            case 1:
                String images = item.getData().getFrom_account().getUser_avatar();
                helper.setText(R.id.tv_gift_info, item.getData().getFrom_account().getUser_nickname());
                helper.setText(R.id.tv_to_user, item.getData().getTo_account().getUser_nickname());
                ViewUtils.loadImage(getContext(), helper.getView(R.id.gift_log), item.getData().getGift().getLogo());
                helper.setText(R.id.gift_num, "x" + item.getData().getGift().getNum());
                break;
            // These three layouts are filled the same way: the message text goes into the view
            // with id gift_num.
            case 2:
            case 3:
            case 4:
                helper.setText(R.id.gift_num, item.getMsg());
                break;
        }
    }

    /**
     * Maps a level to one of six badge drawables in bands of ten and writes "Lv." plus the number.
     * For example, 15 falls in 11–20 and shows "Lv.15", and 0 uses the 1–10 badge. Anything above
     * 50, and any negative value, reaches the final else and gets the 51–60 badge.
     */
    private void setLevel(BaseViewHolder helper,ChatMultiMessage item,ImageView view, int level) {
        String levelText=level+"=level";
        if (level >= 0 && level <= 10) {
            view.setImageResource(R.drawable.level_1_10);
        } else if (level > 10 && level <= 20) {
            view.setImageResource(R.drawable.level_11_20);
        } else if (level > 20 && level <= 30) {
            view.setImageResource(R.drawable.level_21_30);
        } else if (level > 30 && level <= 40) {
            view.setImageResource(R.drawable.level_31_40);
        } else if (level > 40 && level <= 50) {
            view.setImageResource(R.drawable.level_41_50);
        } else {
            view.setImageResource(R.drawable.level_51_60);
        }
        helper.setText(R.id.tv_level, "Lv." + level);
    }
}
