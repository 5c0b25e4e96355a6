// Replaces the Parcelable.Creator of Compose's ParcelableSnapshotStateList: reads the count and values that writeToParcel wrote.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SnapshotListCreator implements Parcelable.Creator<ParcelableSnapshotList> {
    @Override
    public ParcelableSnapshotList createFromParcel(Parcel parcel) {
        Object[] items = new Object[parcel.readInt()];
        for (int i = 0; i < items.length; i++) {
            items[i] = parcel.readValue(ParcelableSnapshotList.class.getClassLoader());
        }
        return new ParcelableSnapshotList(new PersistentVector(items));
    }

    @Override
    public ParcelableSnapshotList[] newArray(int size) {
        return new ParcelableSnapshotList[size];
    }
}
