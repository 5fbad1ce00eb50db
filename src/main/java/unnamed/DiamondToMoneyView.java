package unnamed;

/**
 * The view contract of the diamond exchange screen, driven by DiamondComboPresenter.
 */
public interface DiamondToMoneyView extends BaseView<DiamondComboPresenter> {
}
