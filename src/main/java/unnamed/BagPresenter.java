/*
 * Ties the bag view to BasePresenter without adding requests of its own.
 */
package unnamed;

/**
 * Holds the page of the bag grid (the bag screen and the bag page of the gift panel); the screens
 * ask ApiFactory themselves.
 */
public class BagPresenter extends BasePresenter<BagView> {
    public BagPresenter(BagView view) {
        super(view);
    }
}
