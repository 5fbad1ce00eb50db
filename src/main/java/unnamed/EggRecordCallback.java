/*
 * Observer that passes one loaded page of prize records to the winning record popup.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.jk.smashEgg.views.WinningRecordPupop;

/**
 * One page of the user's smash-egg prizes for the winning record popup.
 */
public class EggRecordCallback extends BaseEntityObserver<BaseEntityListResponse<GiftRecordBean>> {
    public final WinningRecordPupop pupop;

    public EggRecordCallback(WinningRecordPupop pupop) {
        this.pupop = pupop;
    }

    @Override
    public void success(BaseEntityListResponse<GiftRecordBean> response) {
        // Only the list of the page response is passed on, through a static method that takes the
        // popup. The response's other fields are not read here.
        WinningRecordPupop.updateRecordList(pupop, response.getList());
    }
}
