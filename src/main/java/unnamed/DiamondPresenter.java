/*
 * Adds nothing to BasePresenter beyond binding it to a DiamondView.
 */
package unnamed;

/**
 * Presenter of a diamond update; DiamondObserver reports the request's progress and success to
 * its view.
 */
public class DiamondPresenter extends BasePresenter<DiamondView> {

    public DiamondPresenter(DiamondView view) {
        super(view);
    }
}
