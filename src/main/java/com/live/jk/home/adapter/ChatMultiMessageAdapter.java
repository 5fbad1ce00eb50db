/*
 * Renders a chatroom message list with five row layouts chosen from each message's type string.
 * The delegate maps the type to a view-type number, each number is registered with a layout, and
 * convert fills the row according to that number. Plain chat rows get an avatar, role badges, a
 * level icon and label, the text and the nickname. Gift rows get the sender, the recipient, the
 * gift logo and the count. System, interaction and welcome rows only show the message text.
 */
package com.live.jk.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class ChatMultiMessageAdapter extends BaseDelegateMultiAdapter<ChatMultiMessage, BaseViewHolder> {
    public ChatMultiMessageAdapter(List<ChatMultiMessage> datas, Context context) {
        super(datas);
        BaseMultiTypeDelegate<ChatMultiMessage> multiTypeDelegate = new BaseMultiTypeDelegate<ChatMultiMessage>() {
            @Override
            public int getItemType(List<? extends ChatMultiMessage> data, int position) {
                // The view type comes from the message's type string, looked up in the list at the
                // position being bound.
                ChatMultiMessage item = data.get(position);
                // unknown message types fall back to the plain chat layout
                switch (item.getType()) {
                    case "send_gift":
                        return 1;
                    case "system_msg":
                        return 2;
                    case "interaction":
                        return 3;
                    case "welcome_chat":
                        return 4;
                    case "send_room_chat":
                    // Explicit room chat messages share view type 0 with unknown types.
                    default:
                        return 0;
                }
            }
        };
        setMultiTypeDelegate(multiTypeDelegate);
        // These numbers must match the ones returned by getItemType and the case labels in
        // convert. Otherwise a row is inflated with one layout and filled as another.
        multiTypeDelegate
                .addItemType(0, R.layout.layout_item_chat_message)
                .addItemType(1, R.layout.layout_item_chatroom_gift_message)
                .addItemType(2, R.layout.layout_item_chatroom_system_message)
                .addItemType(3, R.layout.layout_item_chatroom_interaction_message)
                .addItemType(4, R.layout.layout_item_chatroom_welcome_message);
    }

    /**
     * Picks the level icon in bands of ten and writes "Lv." plus the level. For example, 25 falls
     * in the 21 to 30 band and shows "Lv.25"; 0 uses the 1 to 10 icon. Negative values and values
     * above 50 both fall through to the 51 to 60 icon.
     */
    private void setLevel(BaseViewHolder holder, ChatMultiMessage item, ImageView ivLevel, int level) {
        String levelText = level + "=level";
        if (level >= 0 && level <= 10) {
            ivLevel.setImageResource(R.drawable.level_1_10);
        } else if (level > 10 && level <= 20) {
            ivLevel.setImageResource(R.drawable.level_11_20);
        } else if (level > 20 && level <= 30) {
            ivLevel.setImageResource(R.drawable.level_21_30);
        } else if (level > 30 && level <= 40) {
            ivLevel.setImageResource(R.drawable.level_31_40);
        } else if (level > 40 && level <= 50) {
            ivLevel.setImageResource(R.drawable.level_41_50);
        } else {
            ivLevel.setImageResource(R.drawable.level_51_60);
        }
        holder.setText(R.id.tv_level, "Lv." + level + "");
    }

    @Override
    public void convert(BaseViewHolder holder, ChatMultiMessage item) {
        // The view type was assigned by the delegate, so each case only touches views that exist
        // in its own layout.
        switch (holder.getItemViewType()) {
            case 0:
                ImageView iv_avatar = holder.getView(R.id.iv_avatar);
                TextView tv_content = holder.getView(R.id.chat_content);
                LinearLayout lin_left = holder.getView(R.id.lin_left);
                ImageView ivLevel = holder.getView(R.id.img_level);
                // The views are looked up before this check, but a null item returns before
                // anything is changed.
                if (item == null) {
                    return;
                }
                // An empty avatar hides the view. A later non-empty avatar makes it visible again,
                // which recycled rows need.
                if (TextUtils.isEmpty(item.getData().getFrom_account().getUser_avatar())) {
                    ViewUtils.hideViews(new View[]{iv_avatar});
                } else {
                    iv_avatar.setVisibility(View.VISIBLE);
                    ViewUtils.loadImage(getContext(), iv_avatar, item.getData().getFrom_account().getUser_avatar());
                }

                // Both badges are hidden when identity is null.
                if (item.getData().getFrom_account().getIdentity() != null) {
                    if (item.getData().getFrom_account().getIdentity().equals("admin")) {
                        holder.setVisible(R.id.tv_admin, true);
                    } else {
                        holder.setGone(R.id.tv_admin, true);
                    }

                    if (item.getData().getFrom_account().getIdentity().equals("house_admin")) {
                        holder.setVisible(R.id.tv_house_admin, true);
                    } else {
                        holder.setGone(R.id.tv_house_admin, true);
                    }
                } else {
                    holder.setGone(R.id.tv_admin, true);
                    holder.setGone(R.id.tv_house_admin, true);
                }
                // The rich level is preferred and the plain level is the fallback. Either one must
                // be a decimal integer string, or parseInt throws NumberFormatException.
                if (item.getData().getFrom_account().getUser_rich_level() != null) {
                    setLevel(holder, item, ivLevel, Integer.parseInt(item.getData().getFrom_account().getUser_rich_level()));
                } else if (item.getData().getFrom_account().getLevel() != null) {
                    setLevel(holder, item, ivLevel, Integer.parseInt(item.getData().getFrom_account().getLevel()));
                }

                tv_content.setText(item.getMsg());
                holder.setText(R.id.tv_nick_name, item.getData().getFrom_account().getUser_nickname());
                break;
            case 1:
                // Gift rows read the recipient account and the gift object, so both have to be
                // present on the message data.
                holder.setText(R.id.tv_gift_info, item.getData().getFrom_account().getUser_nickname());
                holder.setText(R.id.tv_to_user, item.getData().getTo_account().getUser_nickname());
                ViewUtils.loadImage(getContext(), holder.getView(R.id.gift_log), item.getData().getGift().getLogo());
                // For example, a gift count of 3 is shown as "x3".
                holder.setText(R.id.gift_num, "x" + item.getData().getGift().getNum());
                break;
            // The interaction, welcome and system layouts each hold a gift_num text view, which
            // receives the plain message text.
            case 3:
                holder.setText(R.id.gift_num, item.getMsg());
                break;
            case 4:
                holder.setText(R.id.gift_num, item.getMsg());
                break;
            case 2:
                holder.setText(R.id.gift_num, item.getMsg());
                break;
        }
    }
}
