/*
 * Opens PersonalActivity for a tapped search result. The position indexes the fragment's adapter
 * data, and that entry's user id goes under the "0x001" extra key.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.net.response.SearchUserResponse;

public class UserItemClickListener implements com.chad.library.adapter.base.listener.OnItemClickListener {
    public final BroadCastUserFragment fragment;

    public UserItemClickListener(BroadCastUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from fragment.adapter, not the adapter passed in, so both must hold the same list;
        // the entry must be a SearchUserResponse, or the cast throws.
        fragment.startActivity(new Intent(fragment.getContext(), PersonalActivity.class)
            .putExtra("0x001", ((SearchUserResponse) fragment.adapter.getData().get(position)).getUser_id()));
    }
}
