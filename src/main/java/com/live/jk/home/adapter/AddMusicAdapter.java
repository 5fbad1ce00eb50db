/*
 * Lists songs with a 1-based index, the name, the singer after a dash, and an add icon. The add
 * icon is chosen by whether the song is in the saved music list held by SaveMusicHelper.
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.SongBean;
import com.live.jk.home.music.controller.helper.SaveMusicHelper;
import com.live.syjy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class AddMusicAdapter extends BaseQuickAdapter<SongBean, BaseViewHolder> {
    public AddMusicAdapter() {
        super(R.layout.rv_add_music_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SongBean item) {
        // Layout position 0 is shown as "1.", position 4 as "5.", and so on.
        helper.setText(R.id.tv_index, (helper.getLayoutPosition() + 1) + ".");
        helper.setText(R.id.tv_content, item.getName());
        helper.setText(R.id.tv_singer, "-" + item.getSinger());
        String savemuisc = item.getPath() + "=Path";
        // The membership test uses SongBean equality against the saved list. A song in the list
        // gets the _n icon and any other song gets the _p icon.
        if (SaveMusicHelper.SaveMuicHelp.SAVEMUISC.getList().contains(item)) {
            helper.setImageDrawable(R.id.iv_add_item, getContext().getDrawable(R.mipmap.iv_item_add_music_n));
        } else {
            helper.setImageDrawable(R.id.iv_add_item, getContext().getDrawable(R.mipmap.iv_item_add_music_p));
        }
    }
}
