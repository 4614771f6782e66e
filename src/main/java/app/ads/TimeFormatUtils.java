package app.ads;

/**
 * String helper of the player screens: appends a number to a prefix, as in a time label.
 */
public class TimeFormatUtils {

    public static String append(String prefix, int n) {
        return prefix + n;
    }
}
