/*
 * Chat-session adapter that draws each MessageSessionResponse with one of three layouts chosen by
 * view-type code: 36 for the session_me layout, 35 for session_other and 37 for gift rows, with
 * MessageTypeDelegate choosing the code for each item. In the first two layouts the message's type
 * string decides which child views show: a video or image thumbnail, a red-packet card, a call
 * record, or emoji text. Both avatars are reloaded on every bind. After the layout-specific work,
 * each row shows or hides its date line.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.App;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.MediaPreviewActivity;
import com.live.jk.message.views.activity.RedPecketInfoActivity;
import com.live.jk.message.views.popup.OpenRedPacketPopup;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.syjy.R;
import com.lxj.xpopup.core.BasePopupView;

import java.util.List;

public class MessageSessionAdapter extends com.chad.library.adapter.base.BaseDelegateMultiAdapter<MessageSessionResponse, BaseViewHolder> {
    /**
     * Avatar shown beside every message in the 35 layout; it is set once, in the constructor.
     */
    public String otherAvatar;

    public MessageSessionAdapter(List<MessageSessionResponse> data, String avatar) {
        super(data);
        otherAvatar = avatar;
        com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate<MessageSessionResponse> multiTypeDelegate = new MessageTypeDelegate(this);
        setMultiTypeDelegate(multiTypeDelegate);
        // These codes must match the values convert() tests with getItemViewType().
        multiTypeDelegate.addItemType(36, R.layout.layout_message_session_me);
        multiTypeDelegate.addItemType(35, R.layout.layout_message_session_other);
        multiTypeDelegate.addItemType(37, R.layout.layout_message_session_gift);

    }

    @Override
    public void convert(BaseViewHolder helper, MessageSessionResponse item) {
        // A null item is skipped entirely, date line included.
        if (item == null) {
            return;
        }
        // The user's own avatar comes from UserManager on every bind; this layout sets no avatar
        // click.
        if (helper.getItemViewType() == 36) {
            ViewUtils.loadAvatar(getContext(), helper.getView(R.id.iv_avatar_session_me),
                UserManager.getInstance().getAvatar());
            TextView tvContent = helper.getView(R.id.tv_content_session_me);
            ImageView ivMsgImg = helper.getView(R.id.img_content_img);
            FrameLayout flImg = helper.getView(R.id.fra_media);
            ImageView ivPlay = helper.getView(R.id.img_play);
            FrameLayout flRedPack = helper.getView(R.id.fl_red_pack);
            TextView tvStatus = helper.getView(R.id.tv_status);
            ImageView ivStatus = helper.getView(R.id.iv_red_packet_status);
            // With a null type no child view is touched, so visibility stays as the reused holder
            // last left it.
            if (item.getType() != null) {
                switch (item.getType()) {
                // The content string is parsed as a Uri and Glide loads its frame into the
                // thumbnail, using App.instance as context. A tap opens MediaPreviewActivity with
                // mediaType 12346 and the content as mediaUrl.
                case "video":
                    tvContent.setVisibility(View.GONE);
                    ivMsgImg.setVisibility(View.VISIBLE);
                    flImg.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.VISIBLE);
                    flRedPack.setVisibility(View.GONE);
                    Uri videoUri = Uri.parse(item.getContent());
                    Glide.with(App.instance).load(videoUri).into(ivMsgImg);
                    flImg.setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                        intent.putExtra("mediaType", 12346);
                        intent.putExtra("mediaUrl", item.getContent());
                        getContext().startActivity(intent);
                    });
                    break;
                // Same as the video case, but without the play icon, loaded through
                // ViewUtils.loadImage and opened with mediaType 12345.
                case "image":
                    tvContent.setVisibility(View.GONE);
                    ivMsgImg.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.GONE);
                    flImg.setVisibility(View.VISIBLE);
                    flRedPack.setVisibility(View.GONE);
                    ViewUtils.loadImage(getContext(), ivMsgImg, item.getContent());
                    flImg.setOnClickListener(v -> {
                        Intent intent = new Intent(getContext(), MediaPreviewActivity.class);
                        intent.putExtra("mediaType", 12345);
                        intent.putExtra("mediaUrl", item.getContent());
                        getContext().startActivity(intent);
                    });
                    break;
                case "redbag":
                    tvContent.setVisibility(View.GONE);
                    flRedPack.setVisibility(View.VISIBLE);
                    flImg.setVisibility(View.GONE);
                    // getExtra() must be non-null for this type. Status "1" shows the draw text
                    // and "2" the expired text. Any other non-null value shows the other
                    // background and leaves tvStatus unchanged, and a null status changes neither
                    // view.
                    if (item.getExtra().getBag_status() != null) {
                        if (item.getExtra().getBag_status().equals("1")) {
                            ivStatus.setImageResource(R.mipmap.red_packet_n_bg);
                            tvStatus.setText(getContext().getString(R.string.draw_text));
                        } else if (item.getExtra().getBag_status().equals("2")) {
                            ivStatus.setImageResource(R.mipmap.red_packet_n_bg);
                            tvStatus.setText(getContext().getString(R.string.expired_text));
                        } else {
                            ivStatus.setImageResource(R.mipmap.red_packet_p_bg);
                        }
                    }
                    // Every own red packet opens RedPecketInfoActivity for its redbag_id, whatever
                    // its status.
                    flRedPack.setOnClickListener(v -> {
                        Intent infoIntent = new Intent(getContext(), RedPecketInfoActivity.class);
                        infoIntent.putExtra("red_bag_id", item.getExtra().getRedbag_id());
                        getContext().startActivity(infoIntent);
                    });
                    break;
                case "camera_video":
                    // A finished call shows the fixed prefix plus formatDuration(callsec). Any
                    // other status, or a missing extra, shows the raw content. getStatus() must be
                    // non-null whenever extra is present.
                    if (item.getExtra() != null) {
                        ivMsgImg.setVisibility(View.GONE);
                        flImg.setVisibility(View.GONE);
                        ivPlay.setVisibility(View.GONE);
                        flRedPack.setVisibility(View.GONE);
                        if (item.getExtra().getStatus().equals("finish")) {
                            EmojiUtils.setEmojiText(tvContent, "通话时长" + ViewUtils.formatDuration(item.getExtra().getCallsec()), false);
                        } else {
                            EmojiUtils.setEmojiText(tvContent, item.getContent(), false);
                        }

                    } else {
                        EmojiUtils.setEmojiText(tvContent, item.getContent(), false);
                    }
                    // The camera icon goes in the right-hand drawable slot of the text view.
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mine_white_camera, 0);
                    tvContent.setVisibility(View.VISIBLE);
                    break;
                default:
                    ivMsgImg.setVisibility(View.GONE);
                    flImg.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    // Clears any camera icon left on a reused holder by an earlier camera_video
                    // row.
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    flRedPack.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    EmojiUtils.setEmojiText(tvContent, item.getContent(), false);
                    break;
                }
            }
        } else if (helper.getItemViewType() == 35) {
            // Tapping the other party's avatar opens PersonalActivity with the sender's user id
            // under the "0x001" extra key.
            ViewUtils.loadAvatar(getContext(), helper.getView(R.id.iv_avatar_session_other),
                otherAvatar);
            helper.getView(R.id.iv_avatar_session_other).setOnClickListener(v->{
                Intent intent = new Intent(getContext(), PersonalActivity.class);
                intent.putExtra("0x001",item.getSend_user_id());
                getContext().startActivity(intent);
            });
            TextView tvContent = helper.getView(R.id.tv_content_session_other);
            ImageView ivMsgImg = helper.getView(R.id.img_content_img);
            FrameLayout flImg = helper.getView(R.id.fra_media);
            ImageView ivPlay = helper.getView(R.id.img_play);
            FrameLayout flRedPack = helper.getView(R.id.fl_red_pack);
            TextView tvStatus = helper.getView(R.id.tv_status);
            ImageView ivStatus = helper.getView(R.id.iv_red_packet_status);
            if (item.getType() != null) {
                switch (item.getType()) {
                // Unlike the 35 layout's counterpart above, the video and image cases here set no
                // click listener on the media frame.
                case "video":
                    tvContent.setVisibility(View.GONE);
                    ivMsgImg.setVisibility(View.VISIBLE);
                    flImg.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.VISIBLE);
                    flRedPack.setVisibility(View.GONE);
                    Uri videoUri = Uri.parse(item.getContent());
                    Glide.with(App.instance).load(videoUri).into(ivMsgImg);
                    break;
                case "image":
                    tvContent.setVisibility(View.GONE);
                    ivMsgImg.setVisibility(View.VISIBLE);
                    ivPlay.setVisibility(View.GONE);
                    flImg.setVisibility(View.VISIBLE);
                    flRedPack.setVisibility(View.GONE);
                    ViewUtils.loadImage(getContext(), ivMsgImg, item.getContent());
                    break;
                case "redbag":
                    // On this side a null bag status counts as expired.
                    String bagStatusText = "getBag_status()=" + item.getExtra().getBag_status();
                    tvContent.setVisibility(View.GONE);
                    flRedPack.setVisibility(View.VISIBLE);
                    flImg.setVisibility(View.GONE);
                    // Status "1" shows the draw text, "0" the other background with tvStatus
                    // untouched, and everything else the expired text. Calling equals on the
                    // literal lets a null status reach the else branch without throwing.
                    if ("1".equals(item.getExtra().getBag_status())) {
                        ivStatus.setImageResource(R.mipmap.red_packet_n_bg);
                        tvStatus.setText(getContext().getString(R.string.draw_text));
                    } else if ("0".equals(item.getExtra().getBag_status())) {
                        ivStatus.setImageResource(R.mipmap.red_packet_p_bg);
                    }else {
                        ivStatus.setImageResource(R.mipmap.red_packet_n_bg);
                        tvStatus.setText(getContext().getString(R.string.expired_text));
                    }
                    flRedPack.setOnClickListener(v -> {
                        // The status is read again at tap time: "1" opens the info screen, and any
                        // other value opens OpenRedPacketPopup for this item.
                        if ("1".equals(item.getExtra().getBag_status())) {
                            // 显示红包领取信息
                            Intent infoIntent = new Intent(getContext(), RedPecketInfoActivity.class);
                            infoIntent.putExtra("red_bag_id", item.getExtra().getRedbag_id());
                            getContext().startActivity(infoIntent);
                        } else {
                            //显示领取红包弹窗
                            getContext();
                            // The popup's options are set on a fresh PopupInfo and assigned to the
                            // popup before show() is called.
                            com.lxj.xpopup.core.PopupInfo popupOptions = new com.lxj.xpopup.core.PopupInfo();
                            popupOptions.isClickThrough = true;
                            popupOptions.isLightNavigationBar = false;
                            popupOptions.isViewMode = true;
                            popupOptions.isLightStatusBar = true;
                            BasePopupView pop = new OpenRedPacketPopup(getContext(),item);
                            com.lxj.xpopup.enums.PopupType popupKind = com.lxj.xpopup.enums.PopupType.Center;
                            pop.popupInfo = popupOptions;
                            pop.show();
                        }
                    });
                    break;
                // If extra has a status, the block after the switch replaces this right-hand icon
                // with a left-hand one and sets the text color.
                case "camera_video":
                    ivMsgImg.setVisibility(View.GONE);
                    flImg.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    flRedPack.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    if (item.getExtra() != null) {
                        if (item.getExtra().getStatus().equals("finish")) {
                            EmojiUtils.setEmojiText(tvContent, "通话时长" + ViewUtils.formatDuration(item.getExtra().getCallsec()), false);
                        } else {
                            EmojiUtils.setEmojiText(tvContent, item.getContent(), false);
                        }
                    } else {
                        EmojiUtils.setEmojiText(tvContent, item.getContent(), false);
                    }
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_mine_white_camera, 0);
                    break;
                default:
                    ivMsgImg.setVisibility(View.GONE);
                    flImg.setVisibility(View.GONE);
                    ivPlay.setVisibility(View.GONE);
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    flRedPack.setVisibility(View.GONE);
                    tvContent.setVisibility(View.VISIBLE);
                    EmojiUtils.setEmojiText(tvContent, item.getContent(), false);
                    break;
                }
            }
            // This runs after the switch for every type; messages with no extra are skipped. A
            // finished call gets white text with a white camera icon, any
            // other status red.
            if (item.getExtra() != null && item.getExtra().getStatus() != null) {

                if (item.getExtra().getStatus().equals("finish")) {
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_white_camera, 0, 0, 0);
                    tvContent.setTextColor(Color.parseColor("#FFFFFF"));
                } else {
                    tvContent.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_user_red_camera, 0, 0, 0);
                    tvContent.setTextColor(Color.parseColor("#E56363"));
                }
            }
        }else if (helper.getItemViewType() == 37) {
            // A gift row shows its description and value only when both are non-empty. Otherwise
            // the raw content goes into the description, and tv_gift_value is left as the holder
            // had it.
            if (!TextUtils.isEmpty(item.getGiftDescription()) && !TextUtils.isEmpty(item.getGiftValue())) {
                helper.setText(R.id.tv_gift_description, item.getGiftDescription()).setText(R.id.tv_gift_value, item.getGiftValue());
            } else {
                helper.setText(R.id.tv_gift_description, item.getContent());
            }
        }
        // Runs for all three view types. A date of 0 hides the line, and any other value is
        // formatted by ViewUtils.formatDate.
        if(item.getDate() != 0) {
            helper.setVisible(R.id.tv_date_session_message, true);
            helper.setText(R.id.tv_date_session_message, ViewUtils.formatDate(item.getDate()));
        }else{
            helper.setVisible(R.id.tv_date_session_message, false);
        }
    }


}
