/*
 * Binds each BillBoardBean into an item_bill_board_default row: avatar through ViewUtils,
 * nickname, the sent value as text and a fixed coin icon; the rank comes from the row's position,
 * not from the bean.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.BillBoardBean;
import com.live.syjy.R;

/**
 * The room contribution ranking below the podium: rank (from 4), avatar, name and coins sent.
 */
public class BillboardAdapter extends BaseQuickAdapter<BillBoardBean, BaseViewHolder> {

    public BillboardAdapter() {
        super(R.layout.item_bill_board_default);
    }

    @Override
    protected void convert(BaseViewHolder holder, BillBoardBean item) {
        ViewUtils.loadAvatar(holder.getView(R.id.iv_avatar), item.getUser_avatar());
        // the first three are on the podium, so this list starts at rank 4
        holder.setText(R.id.tv_label, String.valueOf(holder.getLayoutPosition() + 4));
        holder.setText(R.id.tv_name, item.getUser_nickname());
        holder.setText(R.id.tv_heat_intimate, String.valueOf(item.getValue()));
        holder.setImageResource(R.id.img_intimate, R.mipmap.iv_list_coin);
    }
}
