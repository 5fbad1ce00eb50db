/*
 * On success the response object is ignored and the name captured at construction goes to the
 * presenter's handleSuccess.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;

public class StringCallbackObserver extends BaseEntityObserver {
    public final RedPacketInfoPresenter target;
    public final String name;

    public StringCallbackObserver(RedPacketInfoPresenter presenter, String name) {
        this.target = presenter;
        this.name = name;
    }

    @Override
    public void success(Object result) {
        this.target.handleSuccess(this.name);
    }
}
