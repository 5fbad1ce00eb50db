/*
 * Fills a DataFragment from a loaded profile response. It builds the horizontal affinity avatar
 * row and a fixed, non-scrolling gift wall list, refreshes the label tags and writes the profile
 * text fields. It also stores the target user and gift data on the fragment, and shows a clickable
 * room banner when the profile's room id is not "0".
 */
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

    /**
     * The fragment's views must already be bound, since they are used directly; response, its
     * detail and its below-detail parts must be non-null.
     */
    public void bindPersonal(PersonalResponse response, String userId, String targetUserId) {
        PersonalResponse.BelowDetailBean below = response.getBelow_detail();
        PersonalResponse.DetailBean detail = response.getDetail();

        // A new adapter is created on every call, replacing the earlier one rather than updating
        // its data.
        fragment.closeListAdapter = new AffinityAvatarAdapter(response.getBelow_detail().getAffinity());
        fragment.rvCloseListPersonal.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        fragment.rvCloseListPersonal.setAdapter(fragment.closeListAdapter);

        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragment.rvGiftListPersonal.setLayoutManager(layoutManager);
        // With scrolling and nested scrolling turned off, the gift row does not scroll by itself;
        // fixed size tells the list that item changes don't alter its own size.
        layoutManager.setScrollEnabled(false);
        fragment.rvGiftListPersonal.setHasFixedSize(true);
        fragment.rvGiftListPersonal.setNestedScrollingEnabled(false);
        fragment.giftAdapter = new GiftWallAdapter(R.layout.gift_personal_wall_item, response.getBelow_detail().getGift_wall().getList());
        fragment.rvGiftListPersonal.setAdapter(fragment.giftAdapter);
        // The total is turned into a string and formatted into the gift_total_text resource.
        fragment.tvNum.setText(fragment.activity.getString(R.string.gift_total_text, String.valueOf(response.getBelow_detail().getGift_wall().getTotal_number())));

        // Clearing before adding keeps labels from piling up when the same fragment is bound
        // again.
        fragment.tags.clear();
        fragment.tags.addAll(below.getAnchor_label());
        fragment.tagAdapter.notifyDataChanged();

        fragment.roomId = detail.getUser_nickname();
        fragment.descriptionList.clear();
        fragment.descriptionList.addAll(below.getAnchor_label());
        fragment.tagAdapter.notifyDataChanged();
        fragment.tvBirthdayPersonal.setText(detail.getUser_birth());
        fragment.tvConstellationPersonal.setText(detail.getUser_constellation());
        fragment.tvCityPersonal.setText(detail.getUser_city());
        fragment.tvSignaturePersonal.setText(detail.getUser_intro());

        fragment.targetUserId = targetUserId;
        fragment.giftWallList = response.getBelow_detail().getGift_wall().getList();
        fragment.giftTotal = response.getBelow_detail().getGift_wall().getTotal_number();
        // The banner is shown only when the room id differs from "0"; otherwise its visibility is
        // left unchanged. A null id would throw here.
        if (!response.getDetail().getUser_enter_room_id().equals("0")) {
            ViewUtils.loadWithContext(fragment.getContext(), fragment.ivRoomAvatarPersonal, response.getDetail().getUser_avatar());
            fragment.tvRoomNamePersonal.setText(response.getBelow_detail().getEnter_room().getRoom_name() + "的房间");
            fragment.rlInRoomPersonal.setVisibility(View.VISIBLE);
            // The listener keeps this binder and the whole response, so a click can reach the room
            // data.
            fragment.rlInRoomPersonal.setOnClickListener(new RoomJoinClickListener(this, response));
        }
    }
}
