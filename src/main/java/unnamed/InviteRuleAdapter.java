/*
 * Shows each rule string as one row of layout_item_invite_rule, with convert writing the string
 * into that row's rule text view.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.syjy.R;

import java.util.List;

/**
 * 邀请规则界面adapter
 */

public class InviteRuleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> {

    public InviteRuleAdapter(List<String> ruleDatas) {
        super(R.layout.layout_item_invite_rule, ruleDatas);
    }

    @Override
    public void convert(BaseViewHolder holder, String rule) {
        holder.setText(R.id.tv_rule_invite_item, rule);
    }
}
