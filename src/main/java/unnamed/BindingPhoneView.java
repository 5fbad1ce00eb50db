package unnamed;

/**
 * The view contract of the phone binding screen.
 */
public interface BindingPhoneView extends BaseView<BindingPhonePresenter> {
}
