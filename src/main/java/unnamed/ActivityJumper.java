/*
 * Gathers small static helpers used across screens: launching an activity by class, checking a
 * user against a room's host id, styling or blanking ranking avatars and building strings. Several
 * methods are plain aliases that forward to another, so either name gives the same result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.live.jk.net.response.EnterRoomResponse;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Starts activities by class, tells whether a user hosts a room, colours and blanks ranking
 * podium places and joins short strings.
 */
public class ActivityJumper {

    public static void start(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    public static void jump(Context context, Class<?> cls) {
        start(context, cls);
    }

    /**
     * True when userId is the room's current host (room_detail.room_host_user_id).
     */
    public static boolean isRoomHost(EnterRoomResponse response, String userId) {
        // TextUtils.equals treats two nulls as equal, so a null userId matches a room whose host
        // id is also null.
        return TextUtils.equals(userId, response.getRoom_detail().getRoom_host_user_id());
    }

    public static boolean isHost(EnterRoomResponse response, String userId) {
        return isRoomHost(response, userId);
    }

    /**
     * Sets the avatar's border to the colour resource colorRes.
     */
    public static void setBorderColor(Fragment fragment, int colorRes, RoundedImageView imageView) {
        // ContextCompat.getColor resolves the resource id to an ARGB value; requireContext throws
        // IllegalStateException when the fragment is not attached.
        imageView.setBorderColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }

    public static void applyBorderColor(Fragment fragment, int colorRes, RoundedImageView imageView) {
        setBorderColor(fragment, colorRes, imageView);
    }

    /**
     * Blanks one podium place: no avatar, name or value, the rank badge and value hidden, and the
     * avatar no longer opens a profile.
     */
    public static void clearPodiumSlot(RoundedImageView avatar, ImageView badge, TextView name, TextView value) {
        avatar.setImageDrawable(null);
        avatar.setOnClickListener(null);
        name.setText("");
        value.setText("");
        // INVISIBLE rather than GONE keeps the place's space, so the podium layout does not shift
        // when a place is empty.
        value.setVisibility(View.INVISIBLE);
        badge.setVisibility(View.INVISIBLE);
    }

    /**
     * Joins year, month and day without separators, e.g. "2024", "01", "05" -> "20240105".
     */
    public static String joinDate(String year, String month, String day) {
        return year + month + day;
    }

    public static String joinNumber(int number, String suffix) {
        // Integer concatenation gives decimal text, e.g. 12 and "k" become "12k".
        return number + suffix;
    }

    public static String concat(int number, String suffix) {
        return number + suffix;
    }

    public static String join(String prefix, String value) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String start) {
        // The builder starts with the given text, ready for further appends.
        return new StringBuilder(start);
    }
}
