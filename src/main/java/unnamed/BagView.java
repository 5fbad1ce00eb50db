package unnamed;

/**
 * View contract for the bag screen, bound to BagPresenter through ItemListener.
 */
public interface BagView extends ItemListener<BagPresenter> {
}
