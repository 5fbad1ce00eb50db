/*
 * A BaseEntityObserver typed for SingleConnect results; its constructor and success callback do no
 * work.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.single.entity.SingleConnect;

public class SingleConnectObserver2 extends BaseEntityObserver<SingleConnect> {
    public SingleConnectObserver2(SingleConnectListener singleListener) {

    }

    @Override
    public void success(SingleConnect singleConnect) {

    }

}
