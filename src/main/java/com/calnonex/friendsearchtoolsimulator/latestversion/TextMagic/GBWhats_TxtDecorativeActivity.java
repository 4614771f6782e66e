/*
 * Builds a decorative-text screen that shows whatever is typed wrapped in each of the twenty
 * prefix and suffix pairs of DECORATIONS, one row per pair. The activity listens to its own input
 * field, and each change saves the text to the "MyPre" preferences and then rebuilds the adapter's
 * rows. The saved text is loaded back into the field on creation, and loading it fires the same
 * listener, so the list is filled before the user types. Header, back and tab buttons only
 * navigate, and leaving through back shows an interstitial after the screen closes.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.TextMagic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;

import adapters.TextStyleAdapter;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;

import java.util.ArrayList;

/**
 * The decorative-text tab of Text Magic: shows the typed text wrapped in symbol patterns and
 * rebuilds the list on every edit. The typed text is kept in "MyPre" under "FontFragment1",
 * which both tabs load when they open.
 */
public class GBWhats_TxtDecorativeActivity extends AppCompatActivity implements TextWatcher {
    // Each pattern is a prefix and a suffix put around the text.
    public static final String[][] DECORATIONS = {
            {"★彡 ", " 彡★"},
            {"꧁ ", " ꧂"},
            {"•´¯`•. ", " .•´¯`•"},
            {"(¯`·._.·(¯`·._.· ", " ·._.·´¯)·._.·´¯)"},
            {"»»————> ", " <————««"},
            {"✿.｡.:* ", " *:.｡.✿"},
            {"♥♥ ", " ♥♥"},
            {"▁ ▂ ▄ ▅ ▆ ▇ █ ", " █ ▇ ▆ ▅ ▄ ▂ ▁"},
            {"【 ", " 】"},
            {"『 ", " 』"},
            {"☆ﾟ.*･｡ﾟ ", " ﾟ｡･*.ﾟ☆"},
            {"◦•●◉✿ ", " ✿◉●•◦"},
            {"ıllıllı ", " ıllıllı"},
            {"▀▄▀▄▀▄ ", " ▄▀▄▀▄▀"},
            {"〜(꒪꒳꒪)〜 ", " 〜(꒪꒳꒪)〜"},
            {"×º°”˜`”°º× ", " ×º°”˜`”°º×"},
            {"-漫~*'¨¯¨'*·舞~ ", " ~舞*'¨¯¨'*·~漫-"},
            {"⊱ ", " ⊰"},
            {"✧･ﾟ: *✧･ﾟ:* ", " *:･ﾟ✧*:･ﾟ✧"},
            {"▓▒░ ", " ░▒▓"},
    };

    public SharedPreferences pref;
    public GBWhats_TxtDecorativeActivity mActivity;
    public ImageView clearButton;
    public RecyclerView styleList;
    public TextStyleAdapter adapter;
    public ImageView headerImage;
    public EditText textInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_txt_decorative);
        // Fullscreen hides the status bar while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mActivity = this;
        BannerHelper.showBanner(findViewById(R.id.banner_container), mActivity);

        headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(mActivity)
                .load(R.drawable.quiz)
                .into(headerImage);
        headerImage.setOnClickListener(v -> {
            // makeMainSelectorActivity targets the device's browser app, so the page opens outside
            // this app.
            Intent browserIntent = Intent.makeMainSelectorActivity(
                    Intent.ACTION_MAIN,
                    Intent.CATEGORY_APP_BROWSER
            );
            browserIntent.setData(Uri.parse("https://games.example/"));
            startActivity(browserIntent);
        });
        TextView toolbartitle = findViewById(R.id.toolbartitle);
        toolbartitle.setText("Decorative Text");
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GBWhats_TxtDecorativeActivity.this.onBackPressed();
            }
        });

        ImageView magicTab = findViewById(R.id.magic_text);
        // The new tab starts with no animation and this one finishes, so switching tabs back and
        // forth does not stack activities.
        magicTab.setOnClickListener(v -> {
            // Same tab swap as Text Magic's decorative_text, the other way round.
            Intent i = new Intent(GBWhats_TxtDecorativeActivity.this, GBWhats_TxtMagicActivity.class);
            startActivity(i);
            overridePendingTransition(0, 0);

            finish();
        });

        this.clearButton = findViewById(R.id.csf_cls_btn);
        this.styleList = findViewById(R.id.csf_rec_v_f);
        this.styleList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        textInput = findViewById(R.id.csf_ed_ff);
        // Rows never change the list's own size, which lets RecyclerView skip relayout of the list
        // when its contents change.
        this.styleList.setHasFixedSize(true);
        this.adapter = new TextStyleAdapter(this);
        this.styleList.setAdapter(this.adapter);
        // The listener must be attached before setText below, because that call is what builds the
        // first list from the saved text.
        textInput.addTextChangedListener(this);
        this.pref = getSharedPreferences("MyPre", MODE_PRIVATE);
        textInput.setText(pref.getString("FontFragment1", ""));
        this.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click removes only the last character; the length check makes a click on an
                // empty field do nothing.
                int length = textInput.getText().length();
                if (length > 0) {
                    textInput.getText().delete(length - 1, length);
                }
            }
        });
        this.clearButton.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                textInput.getText().clear();
                // Returning false leaves the long press unconsumed, so the click handler may run
                // afterwards, and it finds the field empty and does nothing.
                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is read from the field rather than from s, and it is saved before the
        // placeholder swap, so an empty field stays empty in the preferences.
        String text = textInput.getText().toString();
        // The text is saved as typed, so Text Magic opens with it too.
        pref.edit().putString("FontFragment1", text).apply();
        if (text.isEmpty()) {
            // With no text, rows show the placeholder instead of bare decorations; typing "Hi"
            // instead gives rows such as "【 Hi 】".
            text = "Style Text";
        }

        ArrayList<String> list = new ArrayList<>();
        for (String[] decoration : DECORATIONS) {
            list.add(decoration[0] + text + decoration[1]);
        }
        // The adapter's own list is refilled in place rather than replaced, then the whole list is
        // redrawn.
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first, and the interstitial is requested afterwards.
        super.onBackPressed();
        InterstitialHelper.showInterstitial(mActivity);
    }
}
