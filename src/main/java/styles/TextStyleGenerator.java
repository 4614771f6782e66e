package styles;

import android.content.Context;

import java.util.ArrayList;

/**
 * Rewrites a text in Unicode letter styles: the mathematical alphabets (bold, italic, script,
 * fraktur, double-struck, sans-serif, monospace), enclosed letters, full width, small capitals,
 * and combining strike and underline marks. Characters that a style has no form for are kept as
 * they are.
 */
public class TextStyleGenerator {
    public final Context context;

    // First code point of A, a and 0 in each alphabet; -1 where the alphabet has no such range.
    public static final int[][] ALPHABETS = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D434, 0x1D44E, -1},      // italic
            {0x1D468, 0x1D482, -1},      // bold italic
            {0x1D49C, 0x1D4B6, -1},      // script
            {0x1D4D0, 0x1D4EA, -1},      // bold script
            {0x1D504, 0x1D51E, -1},      // fraktur
            {0x1D56C, 0x1D586, -1},      // bold fraktur
            {0x1D538, 0x1D552, 0x1D7D8}, // double-struck
            {0x1D5A0, 0x1D5BA, 0x1D7E2}, // sans-serif
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D608, 0x1D622, -1},      // sans-serif italic
            {0x1D63C, 0x1D656, -1},      // sans-serif bold italic
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
            {0x24B6, 0x24D0, -1},        // circled
            {0xFF21, 0xFF41, 0xFF10},    // full width
            {0x1F130, 0x1F130, -1},      // squared (capitals only)
            {0x1F150, 0x1F150, -1},      // negative circled (capitals only)
            {0x1F170, 0x1F170, -1},      // negative squared (capitals only)
    };

    // Letters that Unicode keeps in the Letterlike Symbols block instead of the gap left in the
    // mathematical alphabets: {gap code point, letter to use}.
    public static final int[][] HOLES = {
            {0x1D455, 0x210E},
            {0x1D49D, 0x212C}, {0x1D4A0, 0x2130}, {0x1D4A1, 0x2131}, {0x1D4A3, 0x210B},
            {0x1D4A4, 0x2110}, {0x1D4A7, 0x2112}, {0x1D4A8, 0x2133}, {0x1D4AD, 0x211B},
            {0x1D4BA, 0x212F}, {0x1D4BC, 0x210A}, {0x1D4C4, 0x2134},
            {0x1D506, 0x212D}, {0x1D50B, 0x210C}, {0x1D50C, 0x2111}, {0x1D515, 0x211C},
            {0x1D51D, 0x2128},
            {0x1D53A, 0x2102}, {0x1D53F, 0x210D}, {0x1D545, 0x2115}, {0x1D547, 0x2119},
            {0x1D548, 0x211A}, {0x1D549, 0x211D}, {0x1D551, 0x2124},
    };

    public static final String SMALL_CAPS = "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀsᴛᴜᴠᴡxʏᴢ";

    public TextStyleGenerator(Context context) {
        this.context = context;
    }

    public ArrayList<String> generate(String text) {
        ArrayList<String> list = new ArrayList<>();
        for (int[] alphabet : ALPHABETS) {
            list.add(mapAlphabet(text, alphabet));
        }
        list.add(mapSmallCaps(text));
        list.add(addMark(text, '\u0336'));
        list.add(addMark(text, '\u0332'));
        return list;
    }

    public static String mapAlphabet(String text, int[] alphabet) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int cp;
            if (c >= 'A' && c <= 'Z') {
                cp = alphabet[0] + (c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                cp = alphabet[1] + (c - 'a');
            } else if (c >= '0' && c <= '9' && alphabet[2] != -1) {
                cp = alphabet[2] + (c - '0');
            } else {
                sb.append(c);
                continue;
            }
            for (int[] hole : HOLES) {
                if (hole[0] == cp) {
                    cp = hole[1];
                }
            }
            sb.appendCodePoint(cp);
        }
        return sb.toString();
    }

    public static String mapSmallCaps(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= 'a' && c <= 'z') {
                sb.append(SMALL_CAPS.charAt(c - 'a'));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // Puts a combining mark after every character but spaces, e.g. a line through each letter.
    public static String addMark(String text, char mark) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            sb.append(c);
            if (c != ' ' && !Character.isHighSurrogate(c)) {
                sb.append(mark);
            }
        }
        return sb.toString();
    }
}
