package common;

/**
 * Values shared by the text screens.
 */
public class Constants {
    public static int value = 0;
}
