/*
 * Fragment that builds an eight-column grid from the emoji map and sends taps on an emoji or on
 * the delete key to an optional listener. Both click handlers read the listener field at click
 * time, so it can be set before or after the view exists. When it is null, taps do nothing. This
 * fragment never calls onCustomFaceClick.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.syjy.R;

import java.util.ArrayList;

/**
 * The emoji panel under the chat input: a grid of the emoji set and a delete key. Taps go to the
 * listener.
 */
public class EmojiPanel extends Fragment {
    /**
     * Null means taps are ignored. It is read on each click, not captured when the view is built.
     */
    public EmojiListener listener;

    /**
     * What the panel reports: an emoji, a custom face of a page, or the delete key.
     */
    public interface EmojiListener {
        void onCustomFaceClick(int pagerPosition, EmojiItem emojiItem);

        void onEmojiClick(EmojiItem emojiItem);

        void onEmojiDelete();
    }

    public void setListener(EmojiListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji_panel, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_emoji_panel);
        // Eight emoji per row, so the 24 table entries fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        // The adapter gets a copy of the map's values, so the grid follows the insertion order of
        // the table, and later changes to the map do not reach it.
        BaseQuickAdapter<EmojiItem, BaseViewHolder> adapter = new BaseQuickAdapter<EmojiItem, BaseViewHolder>(
                R.layout.layout_item_emoji, new ArrayList<>(EmojiUtils.emojiMap.values())) {
            @Override
            public void convert(BaseViewHolder helper, EmojiItem item) {
                helper.setText(R.id.tv_emoji_item, item.emoji);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> {
            if (listener != null) {
                // The item is taken from the adapter's own data at the tapped position, which is
                // the same list the grid draws.
                listener.onEmojiClick(adapter.getData().get(position));
            }
        });
        recyclerView.setAdapter(adapter);
        // The delete key only reports the tap. Removing text is left to the listener.
        view.findViewById(R.id.iv_delete_emoji_panel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiDelete();
            }
        });
        return view;
    }
}
