/*
 * Adds nothing to BasePresenter; the view and page fields come from it.
 */
package unnamed;

/**
 * Holds the page of the invite earnings list; the screen asks ApiFactory itself.
 */
public class InviteDetailPresenter extends BasePresenter<InviteDetailView> {
    public InviteDetailPresenter(InviteDetailView view) {
        super(view);
    }
}
