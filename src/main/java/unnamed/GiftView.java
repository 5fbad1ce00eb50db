package unnamed;

/**
 * The view contract of the gift panel's gift page.
 */
public interface GiftView extends BaseView<GiftPresenter> {
}
