// Stand-in for com.google.android.gms.tasks.OnCompleteListener (play-services-tasks), under the short name the app calls.
package t6;

public interface d_2<T> {
    /** onComplete */
    void d(i_2<T> task);
}
