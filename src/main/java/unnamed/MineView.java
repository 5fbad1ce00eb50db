package unnamed;

/**
 * The view contract of the mine tab, driven by MinePresenter.
 */
public interface MineView extends BaseView<MinePresenter> {
}
