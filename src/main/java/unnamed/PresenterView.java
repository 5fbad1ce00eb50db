package unnamed;

/**
 * Marker type tying an BaseView to UploadPresenter; it declares nothing of its own.
 */
public interface PresenterView extends BaseView<UploadPresenter> {

}
