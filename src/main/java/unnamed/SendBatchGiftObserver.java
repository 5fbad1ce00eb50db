/*
 * Handles the server's answer to sending a gift-panel gift on a profile screen and passes the
 * returned value to the presenter's view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.ValueResponse;

/**
 * The answer to a gift from the gift panel sent to the profile's user: the coins left come back
 * as the value.
 */
public class SendBatchGiftObserver extends BaseEntityObserver<ValueResponse> {
    public final PersonalPresenter presenter;

    public SendBatchGiftObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(ValueResponse valueResponse) {
        // The value goes to sendGiftSuccess unchanged; the view decides how to show the coins
        // left.
        presenter.view.sendGiftSuccess(valueResponse.getValue());
    }
}
