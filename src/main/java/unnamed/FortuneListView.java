package unnamed;

/**
 * The view of the fortune ranking screen; its pages load themselves.
 */
public interface FortuneListView extends BaseView<FortuneListPresenter> {
}
