package unnamed;

/**
 * The view contract of the cancel-account screen.
 */
public interface DrawDownView extends BaseView<DrawDownPresenter> {
}
