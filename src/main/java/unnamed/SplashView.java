package unnamed;

/**
 * View contract typed to SplashPresenter, adding no members of its own.
 */
public interface SplashView extends BaseView<SplashPresenter> {
}
