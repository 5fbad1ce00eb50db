package unnamed;

/**
 * The view contract of the personal blacklist.
 */
public interface BlackListView extends BaseView<BlackListPresenter> {
}
