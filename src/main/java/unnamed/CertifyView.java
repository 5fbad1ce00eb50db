package unnamed;

/**
 * The view contract of the anchor certification screen.
 */
public interface CertifyView extends BaseView<CertifyPresenter> {
}
