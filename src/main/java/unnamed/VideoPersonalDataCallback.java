/*
 * success ignores the PersonalResponse itself and chains a second request, ApiFactory.videoToUser
 * with type "video" and the activity's userId. The SingleConnect from that request goes to
 * activity.onSingleConnect.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.PersonalResponse;
import com.live.jk.single.entity.SingleConnect;

/**
 * Once the peer's profile is there, asks the server for a video call with the peer
 * (camera/apply); the calling screen opens when IM echoes the request.
 */
public class VideoPersonalDataCallback extends BaseEntityObserver<PersonalResponse> {
    public final MessageSessionActivity activity;

    public VideoPersonalDataCallback(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(PersonalResponse response) {
        // userId is read when the profile arrives, not when the first request was made.
        ApiFactory.getInstance().videoToUser("video", activity.userId, new BaseEntityObserver<SingleConnect>() {
            @Override
            public void success(SingleConnect connect) {
                // Only success is handled; a failed call request never reaches onSingleConnect.
                activity.onSingleConnect(connect);
            }
        });
    }
}
