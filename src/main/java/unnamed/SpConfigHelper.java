/*
 * Lazily created singleton around the app's "config" SharedPreferences file. It offers typed get
 * and put helpers and stores lists and objects as Gson JSON strings. The preferences and one
 * shared editor are opened from App.instance when the singleton is first built, so the application
 * object must already exist by then. Writes go through commit, which persists synchronously. The
 * two remove methods each open their own editor on the same file name from a Context they are
 * given.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.live.jk.App;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SpConfigHelper {

    public static SpConfigHelper instance = null;
    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    public SharedPreferences prefs = App.instance.getSharedPreferences("config", 0);

    /**
     * One editor is reused by all writes, and each write method commits its own changes before
     * returning.
     */
    public SharedPreferences.Editor editor = prefs.edit();

    public static SpConfigHelper getInstance() {
        if (instance == null) {
            instance = new SpConfigHelper();
        }
        return instance;
    }


    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void saveString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void putInt(String key, int point) {
        editor.putInt(key, point);
        editor.commit();
    }


    public <T> void saveList(String key, List<T> datalist) {
        // A null or empty list is ignored and any value already stored under the key stays in
        // place; use removeKey to clear it.
        if (null == datalist || datalist.size() <= 0)
            return;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // Removing and then putting in the same commit leaves only the new JSON under the key.
        editor.remove(key);
        editor.putString(key, strJson);
        editor.commit();
    }

    public void putObject(String key, Object object) {
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(object);
        editor.putString(key, strJson).commit();
        editor.commit();
    }

    public <T> void replaceList(String key, List<T> datalist) {
        if (null == datalist || datalist.size() <= 0)
            return;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.remove(key);
        editor.putString(key, strJson);
        editor.commit();

    }

    public Object getObject(String key, Class type) {
        String strJson = prefs.getString(key, "");
        Gson gson = new Gson();
        // Deserializes into the raw class given, so generic targets such as lists lose their
        // element types.
        return gson.fromJson(strJson, (Type) type);
    }


    public <T> void storeList(String key, List<T> datalist) {
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        editor.remove(key);
        editor.putString(key, strJson);
        editor.commit();
    }


    public <T> List<T> getList(String key) {
        List<T> datalist = new ArrayList<T>();
        String strJson = prefs.getString(key, null);
        // An absent key gives an empty list, never null.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // Parses the value as a JSON array of strings, so only lists saved from strings read back
        // as stored. For example, ["a","b"] gives a two-element list.
        String[] items = gson.fromJson(strJson, String[].class);
        for (int i = 0; i < items.length; i++) {
            datalist.add((T) items[i]);
        }
        return datalist;

    }


    /**
     * Uses the given context instead of the cached preferences, and returns the success flag from
     * commit.
     */
    public boolean removeKeyFrom(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("config", 0).edit();
        editor.remove(key);
        return editor.commit();
    }


    //移除某个key值已经对应的值
    public static void removeKey(Context context, String key) {
        SharedPreferences.Editor sp = context.getSharedPreferences("config", 0).edit();
        sp.remove(key);
        sp.commit();
    }

}
