/*
 * Edit text that takes at most two emoji-like characters, enough for one emoji stored as a
 * surrogate pair; the emoji filter runs before the length cap.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Emoji;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class GBWhats_CustomEditText extends AppCompatEditText {

    public GBWhats_CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(2)});
    }

    // Accepts only surrogate (19) and other-symbol (28) characters
    public final class EmojiInputFilter implements InputFilter {

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A multi-character insertion is accepted whole once its first character passes, so
            // only that character is tested. A single symbol ends the loop and null keeps it as
            // typed, and an empty source such as a deletion is accepted.
            while (start < end) {
                int type = Character.getType(source.charAt(start));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    if (source.length() > 1) {
                        GBWhats_CustomEditText.this.setFocusable(true);
                        return source;
                    }
                    start++;
                } else {
                    return "";
                }
            }
            return null;
        }
    }
}
