package captiondata;

/**
 * The caption categories, in list order. Each title names its asset under captions/: a file
 * "captions/<title>.txt" with one caption per line, or a folder "captions/<title>" whose files
 * are the category's sub-lists.
 */
public class CaptionTitles {
    public static String[] titles = {"Attitude", "Love", "Friendship", "Funny", "Motivation", "Festivals"};
}
