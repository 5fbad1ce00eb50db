package unnamed;

/**
 * The view contract of the ID card step of certification.
 */
public interface IdCardCertView extends BaseView<IdCardCertPresenter> {
}
