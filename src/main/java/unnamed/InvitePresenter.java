/*
 * Starts two independent requests from the constructor, so they run once per presenter and may
 * answer in either order. Each success pushes its result straight into the InviteActivity. No
 * error handler is overridden here, so a failure gets only BaseEntityObserver's default handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.ShareFileEntity;
import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.GetShareBackgroundResponse;
import com.live.jk.net.response.InviteResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the invite reward and rules (live_user/invite_dot) and the share pictures
 * (live_room/share_background) as soon as the screen is made. The screen puts the sharer's name,
 * number and share address in uuid, shareCode and shareTitle.
 */
public class InvitePresenter extends BasePresenter<InviteActivity> {
    /**
     * Not set here; it stays null until the screen assigns it.
     */
    public String uuid;
    public String shareCode;
    public String shareTitle;

    public InvitePresenter(InviteActivity view) {
        super(view);
        // The callbacks hold the constructor's view, and nothing here cancels them when the screen
        // closes.
        ApiFactory.getInstance().getInvite(new BaseEntityObserver<InviteResponse>() {
            @Override
            public void success(InviteResponse data) {
                view.bindInvite(data);
            }
        });
        ApiFactory.getInstance().getShareBackground(new BaseEntityObserver<GetShareBackgroundResponse>() {
            @Override
            public void success(GetShareBackgroundResponse data) {
                // Wraps each background address in a ShareFileEntity, keeping the server's order;
                // an empty background list gives an empty list of files.
                List<ShareFileEntity> files = new ArrayList<>();
                // getBackground must not be null, or the loop throws.
                for (String url : data.getBackground()) {
                    files.add(new ShareFileEntity(url));
                }
                view.setShareFiles(files);
            }
        });
    }
}
