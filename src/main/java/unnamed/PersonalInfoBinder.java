package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.DataFragment;
import com.live.jk.broadcaster.views.widget.CustomLinearLayoutManager;
import com.live.jk.net.response.PersonalResponse;
import com.live.syjy.R;

/**
 * 数据展示绑定类
 *
 */
public class PersonalInfoBinder implements PersonalActivity.PersonalLoadListener {
    public final DataFragment fragment;

    public PersonalInfoBinder(DataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindPersonal(PersonalResponse response, String userId, String targetUserId) {
        PersonalResponse.BelowDetailBean below = response.getBelow_detail();
        PersonalResponse.DetailBean detail = response.getDetail();

        DataFragment.setCloseAdapter(fragment, new AffinityAvatarAdapter(response.getBelow_detail().getAffinity()));
        fragment.rvCloseListPersonal.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.rvCloseListPersonal.setAdapter(DataFragment.getCloseAdapter(fragment));

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragment.rvGiftListPersonal.setLayoutManager(layoutManager);
        layoutManager.setScrollEnabled(false);
        fragment.rvGiftListPersonal.setHasFixedSize(true);
        fragment.rvGiftListPersonal.setNestedScrollingEnabled(false);
        DataFragment.setGiftWallAdapter(fragment, new GiftWallAdapter(R.layout.gift_personal_wall_item, response.getBelow_detail().getGift_wall().getList()));
        fragment.rvGiftListPersonal.setAdapter(DataFragment.getGiftWallAdapter(fragment));
        fragment.tvNum.setText(DataFragment.getPersonalActivity(fragment).getString(R.string.gift_total_text, String.valueOf(response.getBelow_detail().getGift_wall().getTotal_number())));

        DataFragment.getTags(fragment).clear();
        DataFragment.getTags(fragment).addAll(below.getAnchor_label());
        DataFragment.getTagAdapter(fragment).refresh();

        DataFragment.setNickname(fragment, detail.getUser_nickname());
        DataFragment.getDescriptionList(fragment).clear();
        DataFragment.getDescriptionList(fragment).addAll(below.getAnchor_label());
        DataFragment.getTagAdapter(fragment).refresh();
        fragment.tvBirthdayPersonal.setText(detail.getUser_birth());
        fragment.tvConstellationPersonal.setText(detail.getUser_constellation());
        fragment.tvCityPersonal.setText(detail.getUser_city());
        fragment.tvSignaturePersonal.setText(detail.getUser_intro());

        DataFragment.setTargetUserId(fragment, targetUserId);
        DataFragment.setGiftWallList(fragment, response.getBelow_detail().getGift_wall().getList());
        DataFragment.setGiftTotal(fragment, response.getBelow_detail().getGift_wall().getTotal_number());
        if (!response.getDetail().getUser_enter_room_id().equals("0")) {
            ViewUtils.loadWithContext(fragment.getContext(), fragment.ivRoomAvatarPersonal, response.getDetail().getUser_avatar());
            fragment.tvRoomNamePersonal.setText(response.getBelow_detail().getEnter_room().getRoom_name() + "的房间");
            fragment.rlInRoomPersonal.setVisibility(View.VISIBLE);
            fragment.rlInRoomPersonal.setOnClickListener(new RoomJoinClickListener(this, response));
        }
    }
}
