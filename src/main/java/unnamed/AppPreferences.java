/*
 * Wraps one private SharedPreferences file behind a lazily created shared instance.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.live.jk.App;

/**
 * Lazy singleton over the app's own preferences file ("app"), e.g. the "0x222" flag that marks the
 * guide pages as seen.
 */
public class AppPreferences {

    public static AppPreferences instance;
    /**
     * Read when the first instance is made, so App.context must already be set by then.
     */
    public SharedPreferences preferences = App.context.getSharedPreferences("app", Context.MODE_PRIVATE);

    public static AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    public void putInt(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        preferences.edit().putInt(key, value).apply();
    }
}
