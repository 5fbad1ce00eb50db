package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.jk.App;

/**
 * Lazy singleton over the "config" preferences (the file SpConfigHelper uses), with one shared
 * editor for the home screen's flags: the label shown last ("type_id_index"), whether the new-user
 * guide is still due ("is_new_user_home_guide") and the room it leads to ("lead_room_id").
 */
public class PreferenceHelper {

    public static PreferenceHelper instance;
    public SharedPreferences preferences = App.context.getSharedPreferences("config", Context.MODE_PRIVATE);
    public SharedPreferences.Editor editor = preferences.edit();

    public static PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        return instance;
    }
}
