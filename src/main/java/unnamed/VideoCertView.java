package unnamed;

/**
 * The view contract of the video step of certification.
 */
public interface VideoCertView extends BaseView<VideoCertPresenter> {
}
