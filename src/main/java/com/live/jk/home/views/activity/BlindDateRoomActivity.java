/*
 * Opens the blind date room screen. It reads the room data passed in the intent and fills in the
 * header. When no data was passed, it asks the presenter to enter the room whose id is held by
 * `RoomBaseNew` instead. When data is present, it shows the room background, title, online count
 * and gift count. It then shows the collect button only if the room is not yet collected.
 */
package com.live.jk.home.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.BlindDateRoomContract;
import com.live.jk.home.presenter.activity.BlindDateRoomPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.syjy.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ViewUtils;
import unnamed.ActivityJumper;

public class BlindDateRoomActivity extends BaseActivity<BlindDateRoomPresenter> implements BlindDateRoomContract.View{
    @BindView(R.id.bg)
    public ImageView bg;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_room_online)
    public TextView tvRoomOnline;
    @BindView(R.id.tv_follow)
    public TextView tvFollow;
    @BindView(R.id.rl_left_contain)
    public RelativeLayout rlLeftContain;
    @BindView(R.id.tv_close)
    public ImageView tvClose;
    @BindView(R.id.tv_heart_rate)
    public TextView tvHeartRate;
    @BindView(R.id.rl_bkind_date)
    public RecyclerView rlBkindDate;
    @BindView(R.id.tv_collection)
    public TextView tvCollection;
    @BindView(R.id.img_svg)
    public SVGAImageView imgSvg;

    /**
     * Raw collection flag from the room detail, kept as a string as it arrives.
     */
    public String isCollection;
    public EnterRoomResponse enterRoomResponse;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_blind_date_room;
    }

    @Override
    public void init() {
        // `getSerializableExtra` returns null when the extra is missing, which sends the code down
        // the enter-room branch.
        enterRoomResponse = (EnterRoomResponse) getIntent().getSerializableExtra("0x025");
        if (enterRoomResponse == null) {
            presenter.enterRoom(RoomBaseNew.getInstance().getRoomId());
        }else {
            ViewUtils.loadBackground(this, bg, enterRoomResponse.getRoom_detail().getRoom_background());
            tvTitle.setText(enterRoomResponse.getRoom_detail().getRoom_name());
            // Puts the room's online count and gift count into one label. For example, a count of
            // 5 and a gift number of 3 produce `"房间5人,  礼物3"`, with two spaces from the joined
            // pieces.
            tvRoomOnline.setText(ActivityJumper.newBuilder("房间").append(enterRoomResponse.getRoom_detail().getRoom_online_count()).append("人, ").append(" 礼物").append(enterRoomResponse.getRoom_detail().getGift_num()).toString());
            isCollection = enterRoomResponse.getRoom_detail().getIs_collection();
            // A null flag counts as not collected, so the button stays visible. `"1"` hides it and
            // `"0"` shows it. A non-numeric flag would throw `NumberFormatException`.
            if (isCollection != null ? Integer.parseInt(isCollection) > 0 : false) {
                tvCollection.setVisibility(View.GONE);
            } else {
                tvCollection.setVisibility(View.VISIBLE);
            }
        }




    }

    @Override
    public BlindDateRoomPresenter initPresenter() {
        return new BlindDateRoomPresenter(this);
    }

    @Override
    public void enterRoomSuccess(EnterRoomResponse response) {

    }
}
