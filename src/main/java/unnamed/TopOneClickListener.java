/*
 * Builds an Intent for PersonalActivity from the first podium entry, carrying its user id as text
 * under "0x001", the stored room type, a fixed "contribution" marker and the fragment's tag under
 * "0x025". It then starts that Intent from the fragment and closes the fragment's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.fragment.ContributionChildFragment;

/**
 * Tap on the first place of a room contribution podium: opens that user's personal page, as a tap
 * on a list row does.
 */
public class TopOneClickListener implements View.OnClickListener {
    public final ContributionChildFragment fragment;

    public TopOneClickListener(ContributionChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.activity, PersonalActivity.class);
        // get(0) needs at least one podium entry; an empty topThreeBeans throws
        // IndexOutOfBoundsException here.
        intent.putExtra("0x001", String.valueOf(fragment.topThreeBeans.get(0).getRelevance_user_id()));
        intent.putExtra("room_type", SpConfigHelper.getInstance().prefs.getString("room_type", ""));
        intent.putExtra("contribution_type", "contribution");
        intent.putExtra("0x025", fragment.tag);
        fragment.startActivity(intent);
        fragment.activity.finish();
    }
}
