/*
 * A Parcel carries no field names, so eleven ints and then two flag bytes are read by position;
 * adding, removing or reordering a field in writeToParcel without the same change here shifts
 * every later value into the wrong field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.live.jk.guide.Configuration;

/**
 * Rebuilds a Configuration from a Parcel, reading the fields in the order writeToParcel wrote
 * them.
 */
public class ConfigurationCreator implements Parcelable.Creator<Configuration> {

    @Override
    public Configuration createFromParcel(Parcel in) {
        Configuration configuration = new Configuration();
        configuration.alpha = in.readInt();
        configuration.textColor = in.readInt();
        configuration.strokeColor = in.readInt();
        configuration.backgroundColor = in.readInt();
        configuration.gravity = in.readInt();
        configuration.marginLeft = in.readInt();
        configuration.marginTop = in.readInt();
        configuration.marginRight = in.readInt();
        configuration.marginBottom = in.readInt();
        configuration.padding = in.readInt();
        configuration.style = in.readInt();
        // Only a byte of exactly 1 reads as true; 0 or any other value reads as false.
        configuration.enabled = in.readByte() == 1;
        configuration.selected = in.readByte() == 1;
        return configuration;
    }

    @Override
    public Configuration[] newArray(int size) {
        // Lets Parcel build typed arrays; the entries stay null until filled.
        return new Configuration[size];
    }
}
