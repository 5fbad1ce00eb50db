/*
 * Binds a SpeedAudioLiveActivity's views from a source view the caller supplies. There is no
 * one-argument constructor here, so the caller must pass a view that contains every required id.
 * Five of the views get debounced click listeners that call the activity's methods. unbind nulls
 * all fifteen fields, then detaches those five listeners through the views saved in this binding.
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

/**
 * Binds the speed-dating room screen's views and routes its clicks (collect, music, notice, the
 * background's minimise, menu) to the screen.
 */
public class SpeedAudioLiveActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. A second unbind finds it null and throws.
     */
    public SpeedAudioLiveActivity target;
    /**
     * Views that carry click listeners, kept for unbind. viewNotice and viewMenu have no field in
     * the activity.
     */
    public View viewCollection;
    public View viewMusic;
    public View viewNotice;
    public View viewBg;
    public View viewMenu;

    /**
     * Any missing id or wrong view type throws here, and the fields bound before it stay set.
     */
    public SpeedAudioLiveActivity_ViewBinding(final SpeedAudioLiveActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
        target.imgSvg = Utils.findRequiredViewAsType(source, R.id.img_svg, "field 'imgSvg'", SVGAImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'relativeLayout'", RelativeLayout.class);
        // The background image is the activity's imgBg field, and clicking it runs back().
        view = Utils.findRequiredView(source, R.id.bg, "field 'imgBg' and method 'back'");
        target.imgBg = Utils.castView(view, R.id.bg, "field 'imgBg'", ImageView.class);
        viewBg = view;
        // Debounced: only one debounced click is handled per pass of the main loop, across all
        // such listeners.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.imgVideo = Utils.findRequiredViewAsType(source, R.id.ic_to_video, "field 'imgVideo'", ImageView.class);
        target.imgVideoAvatar = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'imgVideoAvatar'", ImageView.class);
        target.relAvatar = Utils.findRequiredViewAsType(source, R.id.lin_avatar, "field 'relAvatar'", RelativeLayout.class);
        target.imgRefuse = Utils.findRequiredViewAsType(source, R.id.refuse, "field 'imgRefuse'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.multiAudioRoomTitle, "field 'tvTitle'", TextView.class);
        target.tvRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'tvRoomInfo'", TextView.class);
        target.tvRoomGIft = Utils.findRequiredViewAsType(source, R.id.room_gift, "field 'tvRoomGIft'", TextView.class);
        // One lookup gives both the collection icon field and its setIsCollection click.
        view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollecttion' and method 'setIsCollection'");
        target.tvCollecttion = Utils.castView(view, R.id.tv_collection, "field 'tvCollecttion'", ImageView.class);
        viewCollection = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setIsCollection();
            }
        });
        target.imgRoomBlock = Utils.findRequiredViewAsType(source, R.id.iv_room_block, "field 'imgRoomBlock'", ImageView.class);
        // The music icon is a field and also triggers setMusic.
        view = Utils.findRequiredView(source, R.id.tv_music, "field 'tvMusic' and method 'setMusic'");
        target.tvMusic = Utils.castView(view, R.id.tv_music, "field 'tvMusic'", ImageView.class);
        viewMusic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setMusic();
            }
        });
        // The notice row is bound only for its click to clickNotification.
        view = Utils.findRequiredView(source, R.id.lin_notice, "method 'clickNotification'");
        viewNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickNotification();
            }
        });
        // The menu view is bound only for its click to menuClick.
        view = Utils.findRequiredView(source, R.id.menu, "method 'menuClick'");
        viewMenu = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.menuClick();
            }
        });
    }

    @Override
    public void unbind() {
        SpeedAudioLiveActivity target = this.target;
        // Unbinding twice throws instead of touching the nulled views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.imgSvg = null;
        target.relativeLayout = null;
        target.imgBg = null;
        target.imgVideo = null;
        target.imgVideoAvatar = null;
        target.relAvatar = null;
        target.imgRefuse = null;
        target.tvUserName = null;
        target.tvTitle = null;
        target.tvRoomInfo = null;
        target.tvRoomGIft = null;
        target.tvCollecttion = null;
        target.imgRoomBlock = null;
        target.tvMusic = null;

        // The listeners are removed through the saved views, because the activity's fields are
        // already null.
        viewBg.setOnClickListener(null);
        viewBg = null;
        viewCollection.setOnClickListener(null);
        viewCollection = null;
        viewMusic.setOnClickListener(null);
        viewMusic = null;
        viewNotice.setOnClickListener(null);
        viewNotice = null;
        viewMenu.setOnClickListener(null);
        viewMenu = null;
    }
}
