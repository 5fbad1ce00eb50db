/*
 * Drives the chat's room bar from the peer's profile response: activity.roomId is set or cleared
 * to match what the bar shows, and completed hands over to the chat presenter's refresh.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.response.PersonalResponse;

/**
 * The peer's profile, fetched each time the chat shows: when the peer is in a room, the room bar
 * shows it and can be tapped to join. The chat's newest page is loaded again afterwards.
 */
public class ResumePersonalDataCallback extends BaseEntityObserver<PersonalResponse> {
    public final MessageSessionActivity activity;

    public ResumePersonalDataCallback(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(PersonalResponse response) {
        String roomId = response.getDetail().getUser_enter_room_id();
        // Both an empty id and "0" mean the peer is in no room; roomId is cleared, so no room id
        // from an earlier visit remains.
        if (TextUtils.isEmpty(roomId) || "0".equals(roomId)) {
            activity.roomId = null;
            activity.rlContainRoomStatus.setVisibility(View.GONE);
            return;
        }
        activity.roomId = roomId;
        activity.rlContainRoomStatus.setVisibility(View.VISIBLE);
        // The avatar comes from detail, like the room id.
        ViewUtils.loadAvatar(activity, activity.ivHead, response.getDetail().getUser_avatar());
        // The room name comes from below_detail.enter_room instead.
        activity.tvName.setText(response.getBelow_detail().getEnter_room().getRoom_name());
    }

    @Override
    public void completed() {
        activity.presenter.refresh();
    }
}
