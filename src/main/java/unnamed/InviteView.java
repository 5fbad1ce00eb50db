/*
 * Declares the one binding call the invite screen takes, which receives the invite response.
 */
package unnamed;

import com.live.jk.net.response.InviteResponse;

/**
 * The view contract of the invite screen.
 */
public interface InviteView extends BaseView<InvitePresenter> {
    void bindInvite(InviteResponse response);
}
