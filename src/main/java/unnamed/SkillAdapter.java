/*
 * Fills each skill row from a SkillBean: the icon is loaded from its address, and the title and
 * note are set as text.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.broadcaster.entity.SkillBean;
import com.live.syjy.R;

/**
 * The rows of a user's skills: icon, title, note and the button that calls the user.
 */
public class SkillAdapter extends BaseQuickAdapter<SkillBean, BaseViewHolder> {

    public SkillAdapter() {
        // The fixed layout must contain the three ids bound in convert.
        super(R.layout.layout_item_skill);
    }

    @Override
    public void convert(BaseViewHolder helper, SkillBean item) {
        // getIcon is an image address loaded into the row's icon view.
        ViewUtils.loadImage(helper.getView(R.id.iv_icon_skill), item.getIcon());
        helper.setText(R.id.tv_title_skill, item.getTitle());
        helper.setText(R.id.tv_note_skill, item.getNote());
    }
}
