/*
 * Binds user search results into rows showing avatar, nickname, level, user number, a gender icon
 * and an action icon. The action icon depends on whether the row's user id appears in a separate
 * selected list. The type field picks the icon set: 1 uses the blacked and no-black icons, and any
 * other value uses the admin checked and unchecked icons. setContains swaps in a new selected list
 * and redraws all rows. Each bind also writes the selected state back onto the item.
 */
package com.live.jk.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.manager.user.EUserSexType;
import com.live.jk.net.response.SearchUserResponse;
import com.live.syjy.R;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ViewUtils;

public class AddAdminUserAdapter extends BaseQuickAdapter<SearchUserResponse, BaseViewHolder> {

    /**
     * Value 1 selects the black-list icons; any other value selects the admin icons.
     */
    public int type;
    /**
     * May be null, in which case no row counts as selected.
     */
    public List<SearchUserResponse> mSelectorData;

    public AddAdminUserAdapter(List<SearchUserResponse> data, int type, List<SearchUserResponse> selectorData) {
        super(R.layout.layout_item_add_admin, data);
        this.type = type;
        mSelectorData = selectorData;
    }

    /**
     * Scans the selected list in order and matches on user id with equals, so two separate objects
     * for the same user still match. It returns false when the list is null or has no match.
     */
    private boolean isContains(SearchUserResponse data) {
        if (mSelectorData != null) {
            for (SearchUserResponse response : mSelectorData) {
                if (data.getUser_id().equals(response.getUser_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces the list reference and redraws every row, so all action icons are worked out again
     * from the new list.
     */
    public void setContains(List<SearchUserResponse> data) {
        mSelectorData = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the mode. Rows already on screen keep their old icons until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, SearchUserResponse item) {
        if (item == null) {
            return;
        }
        ViewUtils.loadImage(getContext(), holder.getView(R.id.iv_avatar_item_search), item.getUser_avatar());
        holder.setText(R.id.tv_name_search, item.getUser_nickname()).setText(R.id.tv_age_search,item.getLevel());

        EUserSexType sexType = EUserSexType.getUserSex(item.getUser_gender());
        ImageView ivSex = holder.getView(R.id.iv_sex_search);
        ImageView ivOptName = holder.getView(R.id.tv_opt_name);
        if (!TextUtils.isEmpty(String.valueOf(item.getUser_number()))){
            // The number is concatenated with an empty string so that it is passed to the id_text
            // format string as text.
            holder.setText(R.id.tv_id,getContext().getString(R.string.id_text,item.getUser_number()+""));
        }
        ivSex.setVisibility(View.VISIBLE);
        if (sexType == EUserSexType.USER_SEX_MALE) {
            ViewUtils.setImageResource(getContext(), ivSex, R.drawable.sex_man);
        }
        else if (sexType == EUserSexType.USER_SEX_FEMALE) {
            ViewUtils.setImageResource(getContext(), ivSex, R.drawable.sex_woman);
        } else {
            // Unknown gender hides the icon. It is made visible again above when a recycled
            // row is reused for a male or female user.
            ViewUtils.hideViews(new View[]{ivSex});
        }
        // Selection is worked out on every bind, so a recycled row always reflects the current
        // list.
        boolean selector = isContains(item);
        if (type == 1) {
            if (selector){
                // Copies the shown state onto the data item, so the item's selector flag matches
                // its icon.
                item.setSelector(true);
                ivOptName.setImageResource(R.drawable.ic_blacked);
            }
            else {
                item.setSelector(false);
                ivOptName.setImageResource(R.drawable.ic_no_black);
            }
        } else {
            if (selector){
                item.setSelector(true);
                ivOptName.setImageResource(R.drawable.ic_admin_checked);
            }
            else {
                item.setSelector(false);
                ivOptName.setImageResource(R.drawable.ic_admin_uncheck);
            }
        }
    }
}
