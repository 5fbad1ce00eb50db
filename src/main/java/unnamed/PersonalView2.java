package unnamed;

/**
 * The view contract of the profile data tab, which takes its data from the profile screen.
 */
public interface PersonalView2 extends BaseView<DataPresenter> {
}
