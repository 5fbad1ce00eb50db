/*
 * Fires the level request from the constructor, once per presenter, and binds the response to the
 * view on success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.net.ApiFactory;

/**
 * Loads the user's level and the level table (live_user/user_level) as soon as the screen is made.
 */
public class LevelPresenter extends BasePresenter<LevelView> {

    public LevelPresenter(LevelView view) {
        super(view);
        // No error handler is overridden, so a failure leaves bindLevel uncalled.
        ApiFactory.getInstance().getUserLevel(new BaseEntityObserver<LevelResponse>() {
            @Override
            public void success(LevelResponse data) {
                view.bindLevel(data);
            }
        });
    }
}
