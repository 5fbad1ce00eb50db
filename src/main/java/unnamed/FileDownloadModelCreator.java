/*
 * Parcelable creator that rebuilds FileDownloadModel objects from a Parcel and allocates typed
 * arrays of them, as Android's unparceling requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.liulishuo.filedownloader.model.FileDownloadModel;

public final  class FileDownloadModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        return new FileDownloadModel(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new FileDownloadModel[size];
    }
}
