/*
 * After a successful follow request on the one-to-one call end screen, marks the activity as
 * following and switches its follow image to ic_attention.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.single.views.OneToOneEndActivity;
import com.live.syjy.R;

public class OneToOneEndObserver extends BaseObserver {
    public final OneToOneEndActivity activity;

    public OneToOneEndObserver(OneToOneEndActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success() {
        OneToOneEndActivity.setAttention(activity, true);
        OneToOneEndActivity.getImgAttention(activity).setImageResource(R.drawable.ic_attention);
    }
}
