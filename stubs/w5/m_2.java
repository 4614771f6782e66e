// Stand-in for com.google.android.gms.common.internal.Preconditions (play-services-basement), under the short name
// the app calls.
package w5;

public final class m_2 {
    private m_2() {
    }

    /** checkNotNull */
    public static <T> T i(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }
}
