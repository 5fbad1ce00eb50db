package unnamed;

/**
 * The view contract for AboutUsPresenter.
 */
public interface AboutUsView extends BaseView<AboutUsPresenter> {
}
