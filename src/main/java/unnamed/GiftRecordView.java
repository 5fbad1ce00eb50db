package unnamed;

/**
 * The received-gift record screen.
 */
public interface GiftRecordView extends BaseView<GiftRecordPresenter> {
}
