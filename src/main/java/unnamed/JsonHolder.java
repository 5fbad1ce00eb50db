/*
 * A static, non-final Gson shared by all callers; assigning a new one changes it for all of them.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Holds the app's one Gson, which reads the JSON text of IM messages.
 */
public class JsonHolder {
    public static Gson parser = new Gson();
}
