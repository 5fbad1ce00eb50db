/*
 * Lists songs with name, singer, a minutes:seconds duration and a play-state icon chosen by the
 * item's check flag.
 */
package com.live.jk.home.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.home.entity.SongBean;
import com.live.syjy.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class MusicAdapter extends BaseQuickAdapter<SongBean, BaseViewHolder> {

    public MusicAdapter() {
        super(R.layout.music_item_list, null);
    }

    @Override
    public void convert(BaseViewHolder helper, SongBean item) {
        helper.setText(R.id.tv_song_name, item.getName());
        helper.setText(R.id.tv_singer, item.getSinger());

        // Duration is in milliseconds and is truncated to whole seconds. For example, 125000 gives
        // t = 125, second = 5 padded to ":05" and minute = 2, so the row shows "2:05". Minutes are
        // not folded into hours, so 3700000 shows "61:40".
        int t = item.getDuration() / 1000;
        int second = t % 60;
        String sec_str = "";
        if (second < 10) {
            sec_str = ":0" + second;
        } else {
            sec_str = ":" + second;
        }
        int minute = t / 60;
        helper.setText(R.id.tv_time, minute + sec_str);

        if (item.isCheck()){
            helper.setImageDrawable(R.id.iv_play_status,
                    getContext().getDrawable(R.mipmap.iv_item_playing_icon));
        } else {
            helper.setImageDrawable(R.id.iv_play_status,
                    getContext().getDrawable(R.mipmap.iv_item_music_play));

        }
    }

}
