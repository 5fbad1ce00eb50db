/*
 * Binds bottom-menu entries to layout_item_personal_menu, one row per entry, showing each entry's
 * icon and name.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.widget.entity.PersonalBottomMenuItem;
import com.live.syjy.R;

import java.util.List;

public class PersonalMenuAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<PersonalBottomMenuItem, BaseViewHolder> {

    public PersonalMenuAdapter(List<PersonalBottomMenuItem> data) {
        super(R.layout.layout_item_personal_menu, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PersonalBottomMenuItem item) {
        // The two setters chain on the same holder; the icon is set from a drawable resource id.
        helper.setImageResource(R.id.iv_icon_menu, item.getResId()).setText(R.id.tv_name_menu, item.getItemName());
    }
}
