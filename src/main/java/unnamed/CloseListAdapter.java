/*
 * List adapter for ranking rows; each row gets an avatar, a nickname, a value and a position
 * label, and the icon beside the value is picked by the type string given at construction.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.CloseResponse;
import com.live.syjy.R;

public class CloseListAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<CloseResponse, BaseViewHolder> {
    public String type;

    public CloseListAdapter(String type) {
        // Starts with no data; rows are supplied later through the base adapter's data methods.
        super(R.layout.item_bill_board_default, null);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, CloseResponse item) {
        ViewUtils.loadAvatar((ImageView) helper.findView(R.id.iv_avatar), item.getUser_avatar());
        TextView textView = helper.getView(R.id.tv_label);
        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "DIN-Medium.otf"));
        // The label shows the layout position plus 4, so the first row reads 4; the sum is
        // computed first and only then turned into text by the empty string.
        textView.setText(helper.getLayoutPosition() + 4 + "");
        helper.setText(R.id.tv_name, item.getUser_nickname());
        helper.setText(R.id.tv_heat_intimate, item.getValue() + "");
        // type must not be null because equals is called on it; any value other than the two known
        // ones falls back to the coin icon.
        if (type.equals("charm_list_child")) {
            helper.setImageDrawable(R.id.img_intimate, getContext().getDrawable(R.mipmap.iv_charm_icon));
        } else if (type.equals("close_list_child")) {
            helper.setImageDrawable(R.id.img_intimate, getContext().getDrawable(R.mipmap.iv_heat_intimate));
        } else {
            helper.setImageDrawable(R.id.img_intimate, getContext().getDrawable(R.mipmap.iv_list_coin));
        }
    }
}
