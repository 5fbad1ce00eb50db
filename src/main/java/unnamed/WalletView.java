package unnamed;

/**
 * The view contract of the wallet screen, driven by WalletPresenter.
 */
public interface WalletView extends BaseView<WalletPresenter> {
}
