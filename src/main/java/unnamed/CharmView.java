package unnamed;

/**
 * The view of the charm ranking screen; its pages load themselves.
 */
public interface CharmView extends BaseView<CharmPresenter> {
}
