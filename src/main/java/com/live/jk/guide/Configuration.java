/*
 * Holds a set of view display settings (margins, padding, alpha, colors, gravity, style, enabled
 * and selected flags) as public mutable fields with defaults, and flattens them into a Parcel so
 * they can be passed between Android components. writeToParcel writes eleven ints and then two
 * bytes in a fixed order; any reader, such as the creator, has to read them back in that same
 * order.
 */
package com.live.jk.guide;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ConfigurationCreator;

public class Configuration implements Parcelable {

    /**
     * 左外边距
     */
    public int marginLeft = 0;
    /**
     * 上外边距
     */
    public int marginTop = 0;
    /**
     * 右外边距
     */
    public int marginRight = 0;
    /**
     * 底外边距
     */
    public int marginBottom = 0;
    /**
     * 内边距
     */
    public int padding = 0;
    /**
     * 透明度
     */
    public int alpha = 255;
    /**
     * 文字颜色
     */
    public int textColor = -1;
    /**
     * Defaults to -1, the same default as textColor.
     */
    public int strokeColor = -1;
    /**
     * 方向
     */
    public int gravity = 0;
    public int style = 0;
    /**
     * 背景颜色
     */
    public int backgroundColor = android.R.color.black;
    public boolean enabled = true;
    public boolean selected = false;

    /**
     * Parcelable types need this static CREATOR field to be rebuilt from a Parcel.
     */
    public static final Creator<Configuration> CREATOR = new ConfigurationCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data has no field names, so reordering, adding or removing any write breaks
        // reading unless the reader changes the same way.
        dest.writeInt(this.alpha);
        dest.writeInt(this.textColor);
        dest.writeInt(this.strokeColor);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.gravity);
        dest.writeInt(this.marginLeft);
        dest.writeInt(this.marginTop);
        dest.writeInt(this.marginRight);
        dest.writeInt(this.marginBottom);
        dest.writeInt(this.padding);
        dest.writeInt(this.style);
        // Each boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (this.enabled ? 1 : 0));
        dest.writeByte((byte) (this.selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
