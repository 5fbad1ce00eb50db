package unnamed;

/**
 * The view contract of the profile screen.
 */
public interface PersonalView extends BaseView<PersonalPresenter> {
}
