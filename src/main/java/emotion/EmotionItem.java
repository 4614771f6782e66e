package emotion;

/**
 * One emoticon of a category: its number and its text.
 */
public class EmotionItem {

    public int id;
    public String text;

    public EmotionItem(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
