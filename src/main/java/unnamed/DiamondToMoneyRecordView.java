package unnamed;

/**
 * The view contract of the exchange record list.
 */
public interface DiamondToMoneyRecordView extends BaseView<DiamondToMoneyRecordPresenter> {
}
