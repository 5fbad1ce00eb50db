package unnamed;

/**
 * The view contract of the wallet history pager.
 */
public interface WalletDetailView2 extends BaseView<WalletDetailPresenter2> {
}
