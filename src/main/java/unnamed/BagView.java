package unnamed;

/**
 * View contract for the bag screen, bound to BagPresenter through BaseView.
 */
public interface BagView extends BaseView<BagPresenter> {
}
