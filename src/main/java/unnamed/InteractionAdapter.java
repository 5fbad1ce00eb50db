/*
 * List adapter that shows each interaction item's name and image and shows or hides a tag icon
 * based on the item's screen flag.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.InteractionResponse;
import com.live.syjy.R;

import java.util.List;

public class InteractionAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<InteractionResponse.DataBean, BaseViewHolder> {
    public InteractionAdapter(List<InteractionResponse.DataBean> mDatas) {
        super(R.layout.layout_interaction_item, mDatas);
    }

    @Override
    public void convert(BaseViewHolder helper, InteractionResponse.DataBean item) {
        helper.setText(R.id.interaction_name, item.getName());
        ViewUtils.loadImage(getContext(), helper.getView(R.id.iv_interaction), item.getImage());
        // The tag stays visible only when getIs_screen is exactly Y; any other value hides it, and
        // a null flag throws.
        helper.setGone(R.id.iv_interaction_tag, !item.getIs_screen().equals("Y"));
    }
}
