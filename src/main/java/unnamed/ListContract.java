package unnamed;

/**
 * Adds nothing beyond BaseView, fixed to ListItem elements.
 */
public interface ListContract extends BaseView<CloseAllListPresenter> {
}
