/*
 * Connects MessageSessionActivity to its layout in the way ButterKnife's generated bindings do.
 * The constructor looks up each required view, stores it in the matching activity field and
 * attaches a click listener built from this binding and the activity. Each clickable view is also
 * kept here. unbind clears the activity fields, detaches those listeners and drops the kept
 * references, and it can succeed only once.
 */
package com.live.jk.message.views.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.BackClickListener;
import unnamed.FaceClickListener;
import unnamed.GiftClickListener;
import unnamed.ImageVideoClickListener;
import unnamed.ImgMoreClickListener;
import unnamed.ImgSendImgClickListener;
import unnamed.JoinRoomClickListener;
import unnamed.SendClickListener;
import unnamed.SendRedPacketClickListener;
import unnamed.VideoClickListener;

public class MessageSessionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the binding has already been released.
     */
    public MessageSessionActivity target;

    /**
     * Views that received click listeners, kept only so that unbind can remove the listeners
     * again.
     */
    public View viewImgMore;
    public View viewImgSendImg;
    public View viewImgSendVideo;
    public View viewImgSendRedPacket;
    public View viewRoomStatus;
    public View viewBack;
    public View viewSendMessage;
    public View viewGift;
    public View viewVideo;
    public View viewFace;

    public MessageSessionActivity_ViewBinding(final MessageSessionActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails, naming the quoted field, when the id is absent or the view has
        // another type, so layout mismatches show up as soon as the binding is created.
        target.title = Utils.findRequiredViewAsType(source, R.id.content, "field 'title'", DefaultTitleLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_message_session, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_message_session, "field 'recyclerView'", RecyclerView.class);
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input_message_session, "field 'etInput'", EditText.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_message_session, "field 'llBottom'", LinearLayout.class);
        target.rlMoreGroups = Utils.findRequiredViewAsType(source, R.id.more_groups, "field 'rlMoreGroups'", RelativeLayout.class);
        target.consMore = Utils.findRequiredViewAsType(source, R.id.constra_more, "field 'consMore'", ConstraintLayout.class);
        target.serviceList = Utils.findRequiredViewAsType(source, R.id.service_list, "field 'serviceList'", RecyclerView.class);
        // The description names both the field and the method, so a failed lookup reports which
        // binding it belongs to.
        view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'imgMore'");
        // The cast checks that img_more is an ImageView, but the result is not stored, because the
        // activity has no field for this view; only its click is wired.
        Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
        viewImgMore = view;
        view.setOnClickListener(new ImgMoreClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_send_img, "field 'imgSendImg' and method 'imgSendImg'");
        target.imgSendImg = Utils.castView(view, R.id.img_send_img, "field 'imgSendImg'", TextView.class);
        viewImgSendImg = view;
        view.setOnClickListener(new ImgSendImgClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_send_video, "field 'imgSendVideo' and method 'imgSendVideo'");
        target.imgSendVideo = Utils.castView(view, R.id.img_send_video, "field 'imgSendVideo'", TextView.class);
        viewImgSendVideo = view;
        view.setOnClickListener(new ImageVideoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_send_red_packet, "field 'imgSendRedPacket' and method 'setImgSendRedPacket'");
        target.imgSendRedPacket = Utils.castView(view, R.id.img_send_red_packet, "field 'imgSendRedPacket'", TextView.class);
        viewImgSendRedPacket = view;
        view.setOnClickListener(new SendRedPacketClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_contain_room_status, "field 'rlContainRoomStatus' and method 'setJoinRoom'");
        target.rlContainRoomStatus = Utils.castView(view, R.id.rl_contain_room_status, "field 'rlContainRoomStatus'", RelativeLayout.class);
        viewRoomStatus = view;
        view.setOnClickListener(new JoinRoomClickListener(this, target));
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // Views bound only for clicks have no activity field, so only the listener and the
        // reference kept here are set.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new BackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_send_message_session, "method 'sendMessage'");
        viewSendMessage = view;
        view.setOnClickListener(new SendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_gift_message_session, "method 'showGiftDialog'");
        viewGift = view;
        view.setOnClickListener(new GiftClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_video, "method 'video'");
        viewVideo = view;
        view.setOnClickListener(new VideoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_face_message_session, "method 'showFaceGroup'");
        viewFace = view;
        view.setOnClickListener(new FaceClickListener(this, target));
    }

    @Override
    public void unbind() {
        MessageSessionActivity target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the activity's view fields to null drops its references to the layout after
        // unbinding.
        target.title = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.etInput = null;
        target.llBottom = null;
        target.rlMoreGroups = null;
        target.consMore = null;
        target.serviceList = null;
        target.imgSendImg = null;
        target.imgSendVideo = null;
        target.imgSendRedPacket = null;
        target.rlContainRoomStatus = null;
        target.ivHead = null;
        target.tvName = null;

        // Listeners built with the activity are removed before each reference is dropped, so these
        // views stop holding objects that point back to the activity.
        viewImgMore.setOnClickListener(null);
        viewImgMore = null;
        viewImgSendImg.setOnClickListener(null);
        viewImgSendImg = null;
        viewImgSendVideo.setOnClickListener(null);
        viewImgSendVideo = null;
        viewImgSendRedPacket.setOnClickListener(null);
        viewImgSendRedPacket = null;
        viewRoomStatus.setOnClickListener(null);
        viewRoomStatus = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSendMessage.setOnClickListener(null);
        viewSendMessage = null;
        viewGift.setOnClickListener(null);
        viewGift = null;
        viewVideo.setOnClickListener(null);
        viewVideo = null;
        viewFace.setOnClickListener(null);
        viewFace = null;
    }
}
