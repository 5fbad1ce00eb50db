/*
 * Opens PersonalActivity for the third entry of the fragment's topThree and passes that user's id
 * under the extra key "0x001".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.FortuneListChildFragment;

/**
 * Opens the profile of the third user of a fortune ranking.
 */
public class OnThirdRankClickListener implements View.OnClickListener {
    public final FortuneListChildFragment fragment;

    public OnThirdRankClickListener(FortuneListChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // topThree is read when the click happens, so the listener follows list refreshes; by then
        // the list must hold three entries.
        fragment.startActivity(new Intent(fragment.getActivity(), PersonalActivity.class)
                .putExtra("0x001", fragment.topThree.get(2).getUser_id()));
    }
}
