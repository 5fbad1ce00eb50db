package unnamed;

/**
 * The view contract of one wallet history page.
 */
public interface WalletDetailView extends BaseView<WalletDetailPresenter> {
}
