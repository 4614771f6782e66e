package util;

/**
 * Builds a path from a builder already holding the storage root, a separator and a relative path.
 */
public class PathUtil {

    public static String buildPath(StringBuilder sb, String separator, String relative) {
        return sb.append(separator).append(relative).toString();
    }
}
