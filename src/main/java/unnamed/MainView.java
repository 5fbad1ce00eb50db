package unnamed;

/**
 * The main screen, driven by MainPresenter.
 */
public interface MainView extends BaseView<MainPresenter> {

    /**
     * The signed-in user's IM connection was lost.
     */
    void connectionLost(long msg);
}
