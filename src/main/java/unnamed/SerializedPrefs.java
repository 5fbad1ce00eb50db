/*
 * Saves a Serializable object under a key in the "bean" preferences as Base64 text of its Java
 * serialized form, committing on the calling thread.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.live.jk.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializedPrefs {

    public static SerializedPrefs instance;
    /**
     * Mode 0 is Context.MODE_PRIVATE; App.instance must be set before this class is constructed.
     */
    public SharedPreferences prefs = App.instance.getSharedPreferences("bean", 0);
    public SharedPreferences.Editor editor = prefs.edit();


    public <T extends Serializable> void putSerializable(String key, final Object bean) {
        if (bean == null) {
            // A null bean writes an empty string; the key is kept, not removed.
            editor.putString(key, "");
            editor.commit();
            return;
        }

        String beanBase64 = null;
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(bean);
            // Base64.DEFAULT adds line breaks in long output.
            beanBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

        } catch (Exception e) {
            e.printStackTrace();
            return;

        } finally {
            if (baos != null) try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (oos != null) try {
                oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when serialization succeeded; on failure the key keeps its old value.
        editor.putString(key, beanBase64);
        // commit writes synchronously and its success flag is ignored.
        editor.commit();


    }


}
