/*
 * Turns typed letters and digits into big block letters drawn with a chosen emoji. Convert, Copy
 * and Share each rebuild the text through makeEmojiText from the current field values, so none of
 * them reuses an older result. Copy and Share then pass the text to EmotionListBuilder for the
 * clipboard or for sharing. When makeEmojiText returns null after its toast, every button stops
 * and the shown result stays as it was.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Emoji;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads.EmotionListBuilder;
import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

/**
 * Draws the typed letters and digits as big letters made of the one emoji in the
 * GBWhats_CustomEditText, one letter under the other, ready to copy or share.
 */
public class GBWhats_EmojiActivity extends AppCompatActivity {
    /**
     * A 3 x 5 font for A-Z then 0-9: one digit per row, top to bottom, whose bits 4, 2 and 1 are
     * the left, middle and right cell.
     */
    public static final String[] GLYPHS = {
            "75755", "65656", "74447", "65556", "74747", "74744", "74557", "55755", "72227",
            "11157", "55655", "44447", "57755", "65555", "75557", "75744", "75571", "75655",
            "74717", "72222", "55557", "55552", "55775", "55255", "55222", "71247",
            "75557", "26227", "71747", "71717", "55711", "74717", "74757", "71111", "75757", "75717"};
    /** An empty cell: an em space, about as wide as an emoji. */
    public static final String BLANK = "\u2003";

    public EditText textEdit;
    public GBWhats_CustomEditText emojiEdit;
    public TextView resultText;
    public ImageView headerImage;
    /**
     * Set to this in onCreate. The listeners use it for toasts, ads and EmotionListBuilder.
     */
    public GBWhats_EmojiActivity activity;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_emoji);
        activity = this;
        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), activity, 2);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);
            }
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText("Emoji Text");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        textEdit = findViewById(R.id.editText);
        emojiEdit = findViewById(R.id.editEmoji);
        resultText = findViewById(R.id.txtEmojiText);

        findViewById(R.id.btnConvert).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emojiText = makeEmojiText();
                if (emojiText != null) {
                    resultText.setText(emojiText);
                }
            }
        });
        findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emojiText = makeEmojiText();
                if (emojiText == null) {
                    return;
                }
                resultText.setText(emojiText);
                // The screen then shows exactly the text that goes to the clipboard.
                EmotionListBuilder.copyText(activity, emojiText);
            }
        });
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String emojiText = makeEmojiText();
                if (emojiText == null) {
                    return;
                }
                resultText.setText(emojiText);
                EmotionListBuilder.shareToWhatsApp(activity, emojiText);
            }
        });
    }

    /**
     * Returns the emoji text of the two fields, or null after a toast when one of them is empty.
     * A space leaves an empty line; characters outside A-Z and 0-9 are left out.
     */
    public String makeEmojiText() {
        // Only the letters are trimmed, so leading or trailing spaces add no empty lines. The
        // emoji field is used as typed and whole in every filled cell, so an entry of several
        // characters repeats as a group.
        String text = textEdit.getText().toString().trim();
        String emoji = emojiEdit.getText().toString();
        if (text.isEmpty()) {
            Toast.makeText(activity, "Please Enter Text", Toast.LENGTH_SHORT).show();
            return null;
        }
        if (emoji.isEmpty()) {
            Toast.makeText(activity, "Please Enter Emoji", Toast.LENGTH_SHORT).show();
            return null;
        }
        StringBuilder builder = new StringBuilder();
        // Upper-casing first lets a-z use the A-Z glyphs.
        for (char c : text.toUpperCase().toCharArray()) {
            String glyph;
            if (c >= 'A' && c <= 'Z') {
                glyph = GLYPHS[c - 'A'];
            } else if (c >= '0' && c <= '9') {
                // Digits follow the 26 letters, so '0' maps to GLYPHS[26] and '9' to GLYPHS[35].
                glyph = GLYPHS[26 + c - '0'];
            } else {
                // A space adds one newline on top of the empty line that ends each letter, so
                // words are set further apart. Any other unsupported character is dropped and
                // leaves no gap.
                if (c == ' ') {
                    builder.append('\n');
                }
                continue;
            }
            for (int row = 0; row < 5; row++) {
                // Each row digit is a value from 0 to 7. For example, a row digit 5 is binary 101,
                // so the masks 4, 2 and 1 give emoji, blank, emoji.
                int bits = glyph.charAt(row) - '0';
                for (int mask = 4; mask > 0; mask >>= 1) {
                    // BLANK fills unset cells, so set cells keep their column even when a row
                    // starts empty.
                    builder.append((bits & mask) != 0 ? emoji : BLANK);
                }
                builder.append('\n');
            }
            // An empty line after the five rows separates one letter from the next. For example,
            // the text "A1" yields five rows, an empty line, five more rows and another empty
            // line.
            builder.append('\n');
        }
        return builder.toString();
    }
}
