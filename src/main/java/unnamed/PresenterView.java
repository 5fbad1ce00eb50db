package unnamed;

/**
 * Marker type tying an ItemListener to UploadPresenter; it declares nothing of its own.
 */
public interface PresenterView extends ItemListener<UploadPresenter> {

}
