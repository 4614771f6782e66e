package text;

/**
 * Small string helper of the player screens.
 */
public class StringUtils {

    public static String concat(String a, String b) {
        return a + b;
    }
}
