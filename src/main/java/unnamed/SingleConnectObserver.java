/*
 * Entity observer whose success callback expects a SingleConnect result; any other type fails the
 * cast.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.SingleConnect;

public class SingleConnectObserver extends BaseEntityObserver {
    public SingleConnectObserver(CallConfirmListener owner) {}

    @Override
    public void success(Object o) {
        SingleConnect st = (SingleConnect)o;
    }
}
