package unnamed;

/**
 * The view contract of the label chooser.
 */
public interface ChooseLabelView extends BaseView<ChooseLabelPresenter> {
}
