/*
 * Connects MultiPlayerAudioLiveActivity to its layout: it looks up the pager, title and room-info
 * text, background, avatar, gift text, SVGA animation view and other widgets by id and stores them
 * in the activity's fields, then wires five views to activity handlers through debounced click
 * listeners. The collection and music icons are both fields and click targets; back, notice and
 * menu are click-only and are referenced only here. unbind nulls every field it set, detaches the
 * five listeners and can run only once.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.opensource.svgaplayer.SVGAImageView;

public class MultiPlayerAudioLiveActivity_ViewBinding implements Unbinder {
    /**
     * Set to null at the start of unbind; a non-null value means the bindings are still live.
     */
    public MultiPlayerAudioLiveActivity target;

    /**
     * Kept so unbind can remove the listener that calls setIsCollection.
     */
    public View viewCollection;

    public View viewMusic;

    public View viewBack;

    public View viewNotice;

    public View viewMenu;

    /**
     * Uses the decor view as root, so the activity's content view must already be set.
     */
    public MultiPlayerAudioLiveActivity_ViewBinding(MultiPlayerAudioLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MultiPlayerAudioLiveActivity_ViewBinding(final MultiPlayerAudioLiveActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field if the id is missing
        // from the layout or the view is not of the stated class, e.g. if room_gift were not a
        // TextView.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.multiAudioRoomTitle, "field 'tvTitle'", TextView.class);
        target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
        target.imgBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'imgBg'", ImageView.class);
        // Fetched untyped once, cast to ImageView for tvCollecttion, then given the listener, so
        // the field and the click target are the same view.
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollecttion' and method 'setIsCollection'");
        target.tvCollecttion = Utils.castView(view, R.id.tv_collection, "field 'tvCollecttion'", ImageView.class);
        viewCollection = view;
        // Debounced: after any click on a view using DebouncingOnClickListener, further clicks are
        // dropped until the main thread re-enables them, which blocks double taps on collection,
        // music or menu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setIsCollection();
            }
        });
        target.imgRoomBlock = Utils.findRequiredViewAsType(source, R.id.iv_room_block, "field 'imgRoomBlock'", ImageView.class);
        target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
        target.relAvatar = Utils.findRequiredViewAsType(source, R.id.lin_avatar, "field 'relAvatar'", RelativeLayout.class);
        target.imgVideoAvatar = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'imgVideoAvatar'", ImageView.class);
        target.imgRefuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'imgRefuse'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
        target.imgVideo = Utils.findRequiredViewAsType(source, R.id.ic_to_video, "field 'imgVideo'", ImageView.class);
        target.tvRoomGIft = Utils.findRequiredViewAsType(source, R.id.room_gift, "field 'tvRoomGIft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_music, "field 'tvMusic' and method 'setMusic'");
        target.tvMusic = Utils.castView(view, R.id.tv_music, "field 'tvMusic'", ImageView.class);
        viewMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMusic();
            }
        });
        // Views bound only for clicks have no activity field; their sole reference is the field
        // here.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_notice, "method 'clickNotification'");
        viewNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNotification();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "method 'menuClick'");
        viewMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClick();
            }
        });
    }

    /**
     * Order matters: target is cleared first so a second call throws, then the fields, then the
     * listeners, whose removal releases the anonymous classes holding the activity.
     */
    @Override
    public void unbind() {
        MultiPlayerAudioLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.tvTitle = null;
        target.tvRoomInfo = null;
        target.relativeLayout = null;
        target.imgBg = null;
        target.tvCollecttion = null;
        target.imgRoomBlock = null;
        target.imgSvg = null;
        target.relAvatar = null;
        target.imgVideoAvatar = null;
        target.imgRefuse = null;
        target.tvUserName = null;
        target.imgVideo = null;
        target.tvRoomGIft = null;
        target.tvMusic = null;

        // Each stored view's listener is removed before the reference is dropped; without this the
        // views' listeners would keep holding the activity.
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewMusic.setOnClickListener(null);
        viewMusic = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNotice.setOnClickListener(null);
        viewNotice = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
    }
}
