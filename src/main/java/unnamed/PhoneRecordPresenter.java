/*
 * Drives the call record screen. loadRecords fetches the list and shows it. deleteCall asks the
 * server to delete one record by its id and removes the record from the view only after the server
 * reports success.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityListObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.views.PhoneRecordActivity;

import java.util.List;

/**
 * Loads the call records and deletes one.
 */
public class PhoneRecordPresenter extends BasePresenter<PhoneRecordActivity> {

    public PhoneRecordPresenter(PhoneRecordActivity view) {
        super(view);
    }

    public void loadRecords() {
        ApiFactory.getInstance().getPhoneRecordList(new BaseEntityListObserver<PhoneRecordBean>() {
            @Override
            public void success(List<PhoneRecordBean> list, boolean hasNext) {
                view.showRecords(list);
            }
        });
    }

    public void deleteCall(PhoneRecordBean record) {
        ApiFactory.getInstance().deleteCall(record.getId(), new BaseObserver() {
            @Override
            public void success() {
                view.removeRecord(record);
            }
        });
    }
}
