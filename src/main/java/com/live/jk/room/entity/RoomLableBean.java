/*
 * Carries one room label as three strings that can cross a Bundle. writeToParcel writes id, name
 * and image in that order, and the Parcel constructor reads them back in the same order, so the
 * two must always change together.
 */
package com.live.jk.room.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One room label of the home tabs (system/room_label). The screen adds its own collection,
 * recommend and more labels. Handed to each tab in its arguments, hence Parcelable.
 */
public class RoomLableBean implements Parcelable {

    /**
     * Rebuilds beans from a Parcel through the protected constructor; newArray gives the typed
     * array Android asks for.
     */
    public static final Creator<RoomLableBean> CREATOR = new Creator<RoomLableBean>() {
        @Override
        public RoomLableBean createFromParcel(Parcel in) {
            return new RoomLableBean(in);
        }

        @Override
        public RoomLableBean[] newArray(int size) {
            return new RoomLableBean[size];
        }
    };

    public String id;
    public String name;
    public String image;

    public RoomLableBean() {
    }

    /**
     * Reads in the order writeToParcel wrote; a missing or reordered read would shift every later
     * field.
     */
    protected RoomLableBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        image = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
