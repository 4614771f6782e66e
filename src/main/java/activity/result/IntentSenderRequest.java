/*
 * Carries an IntentSender together with its fill-in Intent and two flag ints, and sends them
 * through a Parcel. writeToParcel writes the four fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package activity.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Class that contains the information needed to launch an IntentSender.
 */
@SuppressLint("BanParcelableUsage")
public final class IntentSenderRequest implements Parcelable {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent,
                                int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    /**
     * The reads must match writeToParcel's order. readParcelable uses the given class loader to
     * rebuild each object from the class name written with it.
     */
    public IntentSenderRequest(Parcel inParcel) {
        intentSender = inParcel.readParcelable(IntentSender.class.getClassLoader());
        fillInIntent = inParcel.readParcelable(Intent.class.getClassLoader());
        flagsMask = inParcel.readInt();
        flagsValues = inParcel.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents, so a null sender or fill-in
        // Intent is written as a null marker and read back as null.
        dest.writeParcelable(intentSender, flags);
        dest.writeParcelable(fillInIntent, flags);
        // The two flag ints come after both parcelables, matching the order the constructor reads.
        dest.writeInt(flagsMask);
        dest.writeInt(flagsValues);
    }

    public static final Creator<IntentSenderRequest> CREATOR =
            new Creator<IntentSenderRequest>() {
                @Override
                public IntentSenderRequest createFromParcel(Parcel source) {
                    return new IntentSenderRequest(source);
                }

                @Override
                public IntentSenderRequest[] newArray(int size) {
                    return new IntentSenderRequest[size];
                }
            };
}
