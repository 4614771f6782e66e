/*
 * Shows a screen of ten fixed short messages that can be used in three ways. The rows l1 to l10
 * and c1 to c10 put a message on the system clipboard and show a confirmation. The rows s1 to s10
 * hand the matching text to a fixed messaging package through a targeted plain-text send. onCreate
 * inflates the layout, stores the activity in hostActivity, starts the banner ad loader, loads the
 * header image and then wires every listener, so nothing else runs until a view is tapped. The
 * send listeners choose their target with isAppInstalled, trying a first package id and then a
 * second. Leaving the screen by either back route goes through onBackPressed, which also calls
 * InterstitialHelper.showInterstitial.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.DirectMessage;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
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
 * The activity keeps no state between taps beyond its four public fields. Every listener is an
 * anonymous inner class that reaches the activity through GBWhats_DirectMessageActivity.this, so
 * each one holds a reference to the activity for as long as the views do.
 */
public class GBWhats_DirectMessageActivity extends AppCompatActivity {
    /**
     * A copy tap reassigns this from getSystemService on every click, so it holds whatever the
     * latest tap fetched. It stays null until the first copy row is tapped, and no other method
     * reads it.
     */
    public ClipboardManager clipboardManager;
    /**
     * Holds the most recent clip built by a copy tap. Each tap replaces it just before
     * setPrimaryClip, so only the last copied text is kept here.
     */
    public ClipData clipData;
    /**
     * Set in onCreate from rl_anim_header. It serves as both the Glide target and the click target
     * that opens a browser.
     */
    public ImageView headerImage;
    /**
     * Self-reference assigned near the start of onCreate and null before that. The ad call and
     * Glide both read it, so they must stay after the assignment. onBackPressed also reads it,
     * which relies on onCreate having run first.
     */
    public GBWhats_DirectMessageActivity hostActivity;

    /**
     * Runs both for the system back action and for the toolbar back icon, which calls this method
     * directly.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // This runs after super.onBackPressed(), so by default the activity is already finishing
        // when it is reached. It passes hostActivity, which onCreate set to this same activity.
        InterstitialHelper.showInterstitial(this.hostActivity);
    }

    /**
     * Only forwards to the superclass, so nothing on this screen is refreshed when it returns to
     * the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Builds the whole screen in one pass: layout, self-reference, ad area, header image, title
     * and back icon, then thirty message listeners in three groups of ten.
     */
    @Override
    @SuppressLint({"ServiceCast"})
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before every findViewById below. Without the inflated layout each lookup
        // returns null, and the first setOnClickListener would throw NullPointerException.
        setContentView(R.layout.gbwhats_activity_direct_message);
        // Assigned before the ad call and the Glide request, since both of them read this field.
        this.hostActivity = this;
        // Hands the banner_container view and this activity to NativeAdHelper.checkNetworkAndLoad,
        // together with a fixed integer argument.
        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), this.hostActivity, 2);
        headerImage = findViewById(R.id.rl_anim_header);
        // Glide loads the quiz drawable resource into the header without blocking.
        // Glide.with(activity) ties the request to this activity's lifecycle, so the load is
        // cleared when the activity is destroyed.
        Glide.with(this.hostActivity).load(R.drawable.quiz).into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // makeMainSelectorActivity builds an ACTION_MAIN intent whose selector asks for an
                // app in CATEGORY_APP_BROWSER. The system therefore resolves a browser app rather
                // than any handler of the data, and setData then supplies the page to open.
                Intent makeMainSelectorActivity = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                makeMainSelectorActivity.setData(Uri.parse("https://play.quiz.example/"));
                // No resolution check is made first. If the device has no browser app,
                // startActivity throws ActivityNotFoundException, and nothing here catches it.
                startActivity(makeMainSelectorActivity);
            }
        });
        ((TextView) findViewById(R.id.toolbartitle)).setText("Quick Message");
        // The back icon reuses onBackPressed, so tapping it finishes the screen and makes the
        // interstitial call exactly as the system back action does.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Each of rows l1 to l10 copies one fixed text to the clipboard. The same ten texts repeat
        // in the same order on c1 to c10 and on the s rows, so changing a message means editing
        // three listeners.
        findViewById(R.id.l1).setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint({"ServiceCast"})
            public void onClick(View view) {
                // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE. The service is
                // looked up again on every tap and stored in the shared field rather than in a
                // local variable.
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                // newPlainText takes a label and the text. The label "text" is only descriptive
                // metadata; the second argument is what a later paste delivers.
                clipData = ClipData.newPlainText("text", "Hi, How are you?");
                // Replaces whatever the clipboard held before. The system keeps a single primary
                // clip, so an earlier copy from this screen or from another app is no longer
                // pasteable.
                clipboardManager.setPrimaryClip(clipData);
                // The confirmation comes after setPrimaryClip, so an exception while setting the
                // clip means no confirmation is shown. The message text and 0 are passed to
                // EmotionListBuilder.showMessage.
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Uses the same lookup, build, set and confirm sequence as the l1 listener; only the
        // copied text differs.
        findViewById(R.id.l2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Good Morning");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // The third copy row follows the same sequence. Because the fields are shared, tapping l2
        // and then l3 leaves clipData holding the l3 text.
        findViewById(R.id.l3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Good Night");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // The copied text is taken exactly as written, including its spelling, and is also used by
        // c4 and s4.
        findViewById(R.id.l4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Whare are you?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // The text is shared verbatim with c5 and s5; editing one copy does not change the others.
        findViewById(R.id.l5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "When will you rech?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Every copy listener fetches the clipboard service again, so none depends on an earlier
        // tap having set clipboardManager.
        findViewById(R.id.l6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "I have reached home.");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Copies the seventh text, which c7 and s7 also use.
        findViewById(R.id.l7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Where are going?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // The copied text begins with a space, and the clip keeps it. c8 copies the same spaced
        // text, while the s8 send passes the text without the space.
        findViewById(R.id.l8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", " have you had dinner?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Copies the ninth text, which c9 and s9 also use.
        findViewById(R.id.l9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "how's your day?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // This is the last l row. The c group that follows repeats the same ten texts.
        findViewById(R.id.l10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Where will we meet?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // c1 to c10 repeat l1 to l10 text for text, so both rows of the layout produce identical
        // clips.
        findViewById(R.id.c1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Hi, How are you?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Same clip as l2. The confirmation wording matches the l rows up to c6.
        findViewById(R.id.c2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Good Morning");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Same clip as l3, built through the same shared fields.
        findViewById(R.id.c3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Good Night");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Same clip as l4, including its spelling.
        findViewById(R.id.c4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Whare are you?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Same clip as l5.
        findViewById(R.id.c5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "When will you rech?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        // Same clip as l6.
        findViewById(R.id.c6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "I have reached home.");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied To Clipboard", 0);
            }
        });
        findViewById(R.id.c7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Where are going?");
                clipboardManager.setPrimaryClip(clipData);
                // From c7 on, the confirmation reads "Copied to Clipboard" with a lower-case "to".
                // The l rows and c1 to c6 use "Copied To Clipboard".
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied to Clipboard", 0);
            }
        });
        findViewById(R.id.c8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                // Keeps the leading space, matching l8.
                clipData = ClipData.newPlainText("text", " have you had dinner?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied to Clipboard", 0);
            }
        });
        findViewById(R.id.c9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "how's your day?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied to Clipboard", 0);
            }
        });
        // This is the last copy row. The send group that follows uses the same texts, apart from
        // the s8 spacing.
        findViewById(R.id.c10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clipboardManager = (ClipboardManager) getSystemService("clipboard");
                clipData = ClipData.newPlainText("text", "Where will we meet?");
                clipboardManager.setPrimaryClip(clipData);
                EmotionListBuilder.showMessage(GBWhats_DirectMessageActivity.this, "Copied to Clipboard", 0);
            }
        });
        // s1 to s10 send their text through a targeted ACTION_SEND rather than a chooser. Each one
        // tries the first package id, then the second, and otherwise shows a toast and sends
        // nothing.
        findViewById(R.id.s1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read once per tap. It is compared with Build.VERSION_CODES.R (API 30) only when
                // a package is installed but reports no launch intent.
                int sdkInt = Build.VERSION.SDK_INT;
                // str starts as the first package id and is overwritten with the second only in
                // the fallback branch. After the branches it therefore names the package the
                // intent is sent to.
                String str = "com.whatsapp";
                // Every path that does not assign intent returns early. Java's definite-assignment
                // rule guarantees intent is set before the shared setup below.
                Intent intent;
                // The first package is tested first. When isAppInstalled returns true, the second
                // package is never checked, even if this branch ends in a toast.
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    // A non-null launch intent shows the package has a launcher activity this app
                    // can see. That launch intent is thrown away; a fresh empty Intent is created
                    // and filled in after the branches.
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        // From Android 11 the launch intent may be hidden by package visibility rules
                        intent = new Intent();
                    } else {
                        // Reached only below API 30, when the package is installed but has no
                        // launch intent. For example, on API 29 with the first package installed
                        // but no launcher entry, this toast shows and the listener returns without
                        // trying the second package.
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Fallback branch: the first package was not found, so the same two checks are
                    // repeated for the second id.
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    // This assignment is what makes the later setPackage target the second
                    // package.
                    str = "com.whatsapp.w4b";
                    // Uses the same isAppInstalled check as before, now against the second id.
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        // Neither package was found. This path alone uses the "Not Installed"
                        // wording; the launch-intent failures use a different toast.
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The intent is completed only here, after any of the four paths that create it.
                // ACTION_SEND with EXTRA_TEXT carries the message, and the text/plain type lets
                // the target's share activity match.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Hi, How are you?");
                intent.setType("text/plain");
                // setPackage limits resolution to the chosen package, so no chooser appears. If
                // that package has no activity that accepts a text/plain send, startActivity
                // throws ActivityNotFoundException, which is not caught here.
                intent.setPackage(str);
                // Called on the outer activity, which is an Activity context, so the launch needs
                // no FLAG_ACTIVITY_NEW_TASK.
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // Runs the same decision as s1 with "Good Morning" as the text. The ten send listeners
        // differ only in the EXTRA_TEXT value.
        findViewById(R.id.s2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sdkInt and str are locals, so installation is checked again on every tap.
                // Installing or removing either package while the screen is open takes effect on
                // the next tap.
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        intent = new Intent();
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Good Morning");
                intent.setType("text/plain");
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // Same decision as s1; only the sent text changes.
        findViewById(R.id.s3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        intent = new Intent();
                    } else {
                        // Like every below-R failure in these listeners, this returns without
                        // trying the second package.
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Good Night");
                intent.setType("text/plain");
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // Same decision; the sent text matches the c4 and l4 copies.
        findViewById(R.id.s4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        intent = new Intent();
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    // Switches the target to the second package before that package is checked, so
                    // it is used only if that check passes.
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Whare are you?");
                intent.setType("text/plain");
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // Same decision, sending the fifth text.
        findViewById(R.id.s5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        // On API 30 and later, a missing launch intent does not stop the send; the
                        // empty Intent is built and filled in below.
                        intent = new Intent();
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "When will you rech?");
                intent.setType("text/plain");
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // Same decision, sending the sixth text.
        findViewById(R.id.s6).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        intent = new Intent();
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        // Neither id is installed, so the send is abandoned with the "Not
                        // Installed" toast.
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "I have reached home.");
                intent.setType("text/plain");
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // Same decision, sending the seventh text.
        findViewById(R.id.s7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        intent = new Intent();
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", "Where are going?");
                intent.setType("text/plain");
                // The target is whichever id str holds after the branches: the first id, unless
                // the fallback branch replaced it.
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // Same decision, sending the eighth text.
        findViewById(R.id.s8).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        intent = new Intent();
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                // Unlike the l8 and c8 copies, this text has no leading space.
                intent.putExtra("android.intent.extra.TEXT", "have you had dinner?");
                intent.setType("text/plain");
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // Same decision, sending the ninth text.
        findViewById(R.id.s9).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        intent = new Intent();
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                // The text matches the l9 and c9 copies exactly.
                intent.putExtra("android.intent.extra.TEXT", "how's your day?");
                intent.setType("text/plain");
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
        // This is the last send listener. After it, onCreate returns and the screen waits for a
        // tap.
        findViewById(R.id.s10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int sdkInt = Build.VERSION.SDK_INT;
                String str = "com.whatsapp";
                Intent intent;
                if (GBWhats_DirectMessageActivity.isAppInstalled(GBWhats_DirectMessageActivity.this, str)) {
                    if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                        intent = new Intent();
                    } else if (sdkInt >= Build.VERSION_CODES.R) {
                        intent = new Intent();
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    GBWhats_DirectMessageActivity activity = GBWhats_DirectMessageActivity.this;
                    str = "com.whatsapp.w4b";
                    if (GBWhats_DirectMessageActivity.isAppInstalled(activity, str)) {
                        if (GBWhats_DirectMessageActivity.this.getPackageManager().getLaunchIntentForPackage(str) != null) {
                            intent = new Intent();
                        } else if (sdkInt >= Build.VERSION_CODES.R) {
                            intent = new Intent();
                        } else {
                            Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(GBWhats_DirectMessageActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                intent.setAction("android.intent.action.SEND");
                // Sends the same text as l10 and c10.
                intent.putExtra("android.intent.extra.TEXT", "Where will we meet?");
                intent.setType("text/plain");
                intent.setPackage(str);
                GBWhats_DirectMessageActivity.this.startActivity(intent);
            }
        });
    }

    // Returns true if a package with the given name is installed.
    public static boolean isAppInstalled(Context context, String packageName) {
        // getApplicationInfo with flags 0 only asks whether the package exists for this app, and
        // the returned info is discarded. On Android 11 and later, a package hidden by
        // package-visibility rules also throws NameNotFoundException, so it counts as not
        // installed.
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            // NameNotFoundException is the only negative signal. Any other exception from the
            // package manager passes on to the caller.
            return false;
        }
    }
}
