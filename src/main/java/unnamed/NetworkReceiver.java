/*
 * Tracks network availability for one video player on connectivity broadcasts. On losing the
 * network while player.k is 5 and Jzvd.g is false, it clicks player.u and calls player.D().
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class NetworkReceiver extends BroadcastReceiver {
    public final JzvdStd player;


    public NetworkReceiver(JzvdStd player) {
        super();
        this.player = player;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean isNetVail = NetworkUtils.isNetworkAvailable(context);
            // player.Ja holds the last seen availability, so repeats of the same state return
            // early.
            if (player.Ja == isNetVail) {
                return;
            }
            player.Ja = isNetVail;
            // state 5: playing
            if (!player.Ja && !Jzvd.g && player.k == 5) {
                player.u.performClick();
                player.D();
            }
        }
    }
}
