/*
 * Loads the province and city lists that feed the two-level city pickers from a bundled JSON
 * asset.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.live.jk.mine.entity.City;
import com.live.jk.mine.entity.Province;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;

/**
 * Reads the provinces and their cities for the city pickers from the asset province.json.
 */
public class AreaHelper {

    public static ArrayList<Province> getProvinces(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
            return new Gson().fromJson(reader, new TypeToken<ArrayList<Province>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * The cities of each province, in the provinces' order, as the second picker wheel wants them.
     */
    public static ArrayList<ArrayList<City>> getCities(ArrayList<Province> provinces) {
        ArrayList<ArrayList<City>> cities = new ArrayList<>();
        for (Province province : provinces) {
            // Each province's cities are copied into a new list at the same index, e.g. provinces
            // with 2 and 3 cities give a 2-city list then a 3-city list.
            cities.add(new ArrayList<>(province.getCities()));
        }
        return cities;
    }
}
