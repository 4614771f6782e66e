/*
 * Holds the outcome of a finished activity and carries it through a Parcel. The Parcel constructor
 * and CREATOR read the same layout that writeToParcel writes: the result code, a 0/1 flag for
 * whether data is present, and then the Intent's contents only when the flag is 1.
 */
package activity.result;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** The result of a finished activity: a result code and optional data. */
@SuppressLint("BanParcelableUsage")
public final class ActivityResult implements Parcelable {

    /** The result code, such as RESULT_OK (-1) or RESULT_CANCELED (0). */
    public final int resultCode;

    /** The returned data, or null. */
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        // The flag is read first so that a null Intent takes no further space in the parcel, and
        // reading stops after the code and the flag.
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ActivityResult> CREATOR =
            new Creator<ActivityResult>() {
                @Override
                public ActivityResult createFromParcel(Parcel in) {
                    return new ActivityResult(in);
                }

                @Override
                public ActivityResult[] newArray(int size) {
                    return new ActivityResult[size];
                }
            };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        // Writing the presence flag before the Intent lets the reading side tell a null data from
        // an empty Intent.
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        // Only the two standard codes get names. Any other code prints as its number, so 5 gives
        // "resultCode=5".
        return new StringBuilder("ActivityResult{")
                .append("resultCode=")
                .append(resultCode == Activity.RESULT_OK ? "RESULT_OK" : resultCode == Activity.RESULT_CANCELED ? "RESULT_CANCELED" : String.valueOf(resultCode))
                .append(", data=")
                .append(data)
                .append('}')
                .toString();
    }
}
