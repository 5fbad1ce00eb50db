/*
 * Extends BaseView with one callback for a finished diamond update.
 */
package unnamed;

/**
 * The view a DiamondPresenter drives: told when the diamond balance has been updated.
 */
public interface DiamondView extends BaseView<DiamondPresenter> {
    void onDiamondUpdated();
}
