/*
 * Shows a list of affinity entries as avatars, inflating contribution_avatar_item once per entry.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.PersonalResponse;
import com.live.syjy.R;

import java.util.List;

public class AffinityAvatarAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PersonalResponse.BelowDetailBean.Affinity, BaseViewHolder> {
    public AffinityAvatarAdapter(List<PersonalResponse.BelowDetailBean.Affinity> data) {
        super(R.layout.contribution_avatar_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalResponse.BelowDetailBean.Affinity item) {
        // Loads the entry's avatar into home_avatar; the cast requires that view to be an
        // ImageView in the item layout.
        ViewUtils.loadImage((ImageView) helper.findView(R.id.home_avatar), item.getUser_avatar());
    }
}
