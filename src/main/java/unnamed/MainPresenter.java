/*
 * Holds only the MainActivity it presents and adds nothing to BasePresenter.
 */
package unnamed;

import com.live.jk.main.views.activity.MainActivity;

/**
 * Presenter of the main screen; the screen registers its IM listeners under it while a room is
 * minimised.
 */
public class MainPresenter extends BasePresenter<MainActivity> {

    public MainPresenter(MainActivity activity) {
        super(activity);
    }
}
