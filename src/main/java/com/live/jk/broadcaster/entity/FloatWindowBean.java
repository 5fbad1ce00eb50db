/*
 * Data for one float banner, built by the sender and rebuilt from a Parcel on the receiving side.
 * writeToParcel and the Parcel constructor must list the fields in the same order and with the
 * same types. If they differ, the receiver reads values into the wrong fields.
 */
package com.live.jk.broadcaster.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A global float banner (gift, smashed egg, recharge...): floatType says which, with the sender,
 * receiver, text and gift pictures. Travels in an Intent to PopWindowBroadCast, hence Parcelable.
 */
public class FloatWindowBean implements Parcelable {

    /**
     * Parcelable requires this public static CREATOR; the framework calls it to rebuild beans from
     * Intent extras and arrays.
     */
    public static final Creator<FloatWindowBean> CREATOR = new Creator<FloatWindowBean>() {
        @Override
        public FloatWindowBean createFromParcel(Parcel in) {
            return new FloatWindowBean(in);
        }

        @Override
        public FloatWindowBean[] newArray(int size) {
            return new FloatWindowBean[size];
        }
    };

    public int floatType;
    public String fromUserAvatarUrl;
    public String fromUserNickName;
    public String toUserAvatarUrl;
    public String toUserNickName;
    public String content;
    public String giftLog;
    public String giftSvg;

    public FloatWindowBean() {
    }

    protected FloatWindowBean(Parcel in) {
        // The read order mirrors writeToParcel exactly: one int, then seven strings. A new field
        // must be added at the same position in both.
        floatType = in.readInt();
        fromUserAvatarUrl = in.readString();
        fromUserNickName = in.readString();
        toUserAvatarUrl = in.readString();
        toUserNickName = in.readString();
        content = in.readString();
        giftLog = in.readString();
        giftSvg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(floatType);
        dest.writeString(fromUserAvatarUrl);
        dest.writeString(fromUserNickName);
        dest.writeString(toUserAvatarUrl);
        dest.writeString(toUserNickName);
        dest.writeString(content);
        dest.writeString(giftLog);
        dest.writeString(giftSvg);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }
}
