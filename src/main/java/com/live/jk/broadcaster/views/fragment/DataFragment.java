/*
 * Shows part of a user profile inside PersonalActivity, with bound views for a room, a close list,
 * description tags, a gift wall and personal details. onAttach keeps the host when it is a
 * PersonalActivity. init() then registers a PersonalInfoBinder on that host as its load listener
 * and attaches a TagFlowAdapter over tags, spaced 14 dp horizontally and 7 dp vertically. The two
 * arrow icons open CloseListActivity with targetUserId and roomId, or PersonalGiftListActivity
 * with giftWallList and giftTotal, so those fields should be set before a tap.
 */
package com.live.jk.broadcaster.views.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity;
import com.live.jk.net.response.PersonalResponse;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.TagFlowAdapter;
import unnamed.AffinityAvatarAdapter;
import unnamed.PersonalInfoBinder;
import unnamed.GiftWallAdapter;
import unnamed.BaseMvpFragment;
import unnamed.DensityUtil;
import com.zhy.view.flowlayout.TagAdapter;
import unnamed.DataPresenter;
import unnamed.PersonalView2;

public class DataFragment extends BaseMvpFragment<DataPresenter> implements PersonalView2 {
    /**
     * Stays null unless the host is a PersonalActivity, and init() calls a method on it, so this
     * fragment must be hosted by PersonalActivity.
     */
    public PersonalActivity activity;
    @BindView(R.id.iv_room_avatar_personal)
    public RoundedImageView ivRoomAvatarPersonal;
    @BindView(R.id.tv_room_name_personal)
    public TextView tvRoomNamePersonal;
    @BindView(R.id.rl_in_room_personal)
    public RelativeLayout rlInRoomPersonal;
    @BindView(R.id.rv_close_list_personal)
    public RecyclerView rvCloseListPersonal;
    @BindView(R.id.tfl_personal_description_personal)
    public TagFlowLayout tflPersonalDescriptionPersonal;
    @BindView(R.id.rv_gift_list_personal)
    public RecyclerView rvGiftListPersonal;
    @BindView(R.id.tv_birthday_personal)
    public TextView tvBirthdayPersonal;
    @BindView(R.id.tv_constellation_personal)
    public TextView tvConstellationPersonal;
    @BindView(R.id.tv_city_personal)
    public TextView tvCityPersonal;
    @BindView(R.id.tv_signature_personal)
    public TextView tvSignaturePersonal;
    @BindView(R.id.tv_num)
    public TextView tvNum;
    public String targetUserId;
    public String roomId;

    public List<PersonalResponse.BelowDetailBean.GiftWall.Gift> giftWallList;
    public int giftTotal;

    public GiftWallAdapter giftAdapter;
    public AffinityAvatarAdapter closeListAdapter;

    public List<String> tags = new ArrayList<>();
    public List<String> descriptionList = new ArrayList<>();

    public TagAdapter<String> tagAdapter;

    /**
     * Built with this fragment when the fragment object is created, before any view exists, and
     * registered on the activity in init().
     */
    public PersonalActivity.PersonalLoadListener activityListener = new PersonalInfoBinder(this);

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_data;
    }


    @OnClick(R.id.iv_into_close_list_personal)
    public void clickCloseList() {
        // Sends the user id under "0x001" and the room id under "0x025"; null fields are sent as
        // null extras.
        startActivity(new Intent(getContext(), CloseListActivity.class).putExtra("0x001", targetUserId).putExtra("0x025", roomId));
    }

    @OnClick(R.id.iv_into_gift_list_personal)
    public void clickGiftList() {
        Intent intent = new Intent(getActivity(), PersonalGiftListActivity.class);
        // The cast succeeds only if the list object at runtime is Serializable, as ArrayList is; a
        // null list passes through.
        intent.putExtra("0x002", (Serializable) giftWallList);
        intent.putExtra("0x004", giftTotal);
        startActivity(intent);
    }

    @Override
    public void init() {
        Random random = new Random();

        activity.setLoadListener(activityListener);

        // Both spacings are computed in pixels for the current screen density from their dp
        // values.
        int space = DensityUtil.dp2px(14.0F);
        int vSapce = DensityUtil.dp2px(7.0F);
        // The adapter receives the fragment, the tags list, the single Random instance and both
        // spacings.
        tagAdapter = new TagFlowAdapter(this, tags, random, space, vSapce);
        tflPersonalDescriptionPersonal.setAdapter(tagAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof PersonalActivity) {
            activity = (PersonalActivity) getActivity();
        }
    }

    /**
     * Supplies the DataPresenter built around this fragment.
     */
    @Override
    public DataPresenter initPresenter() {
        return new DataPresenter(this);
    }

}
