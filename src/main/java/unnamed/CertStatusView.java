package unnamed;

/**
 * The view contract of the certification status screen.
 */
public interface CertStatusView extends BaseView<CertStatusPresenter> {
}
