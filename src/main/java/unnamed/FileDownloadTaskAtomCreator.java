/*
 * Parcelable creator that rebuilds FileDownloadTaskAtom objects from a Parcel and allocates
 * correctly typed arrays, as Android unmarshalling requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.liulishuo.filedownloader.model.FileDownloadTaskAtom;

public final class FileDownloadTaskAtomCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new FileDownloadTaskAtom(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new FileDownloadTaskAtom[size];
    }
}
