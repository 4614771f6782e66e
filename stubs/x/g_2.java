// Stand-in for the R8-made enum helper values(n), which gives the unboxed enum constants {1, ..., n}, under the short
// name the app calls.
package x;

public final class g_2 {
    private g_2() {
    }

    public static int[] c(int n) {
        int[] values = new int[n];
        for (int k = 0; k < n; k++) values[k] = k + 1;
        return values;
    }
}
