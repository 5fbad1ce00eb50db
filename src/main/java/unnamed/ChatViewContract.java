package unnamed;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface ChatViewContract extends BaseView {
}
