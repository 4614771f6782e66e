/*
 * Serves as the app's home screen: onCreate fills five native ad containers, loads the header
 * image and wires each feature button to start its screen and then request an interstitial ad. The
 * status button is the exception: it opens the status viewer only once a status-folder URI has
 * been stored. Otherwise it leads through a permission dialog, an optional app chooser and
 * requestFolderAccess, which launches the system folder picker at a location from getStatusPath.
 * onActivityResult receives the picked tree, takes persistable access and stores the URI only if
 * it is one of four known status folders, then opens the viewer.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.Common;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.Caption.GBWhats_CaptionActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Chatting.GBWhats_ChattingMainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Dirctchat.GBWhats_DirectChatActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.DirectMessage.GBWhats_DirectMessageActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Emoction.GBWhats_CatEmotionActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Emoji.GBWhats_EmojiActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.FakeStory.GBWhats_FakestoryActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Fakeprofile.EmptyMsg.GBWhats_EmptyMessageActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Fakeprofile.GBWhats_FakeProfileActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.MultiMsg.GBWhats_MultiPleMessageActivty;
import com.calnonex.friendsearchtoolsimulator.latestversion.Search.GBWhats_SearchMainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.DismissClickListener;
import com.calnonex.friendsearchtoolsimulator.latestversion.StatusSaver.activity.GBWhats_GetImageStatusActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.TextMagic.GBWhats_TxtMagicActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.TextRepet.GBWhats_TextRepeterActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.GBWhats_WhatsUtilityActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.Web.GBWhats_WACloneActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WhatsInFo.GBWhats_InfoMainActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WhatsShake.GBWhats_WhatsShakeActivity;

import java.io.File;
import java.util.Objects;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;
import listeners.WhatsAppBusinessClickListener;
import listeners.WhatsAppClickListener;
import status.saver.UserPrefs;

/**
 * Home screen of the app. Each feature button starts its screen and then asks InterstitialHelper
 * for an ad.
 */
@SuppressLint({"WrongConstant"})
public class GBWhats_MainActivity extends AppCompatActivity {
    // Preference wrapper read by the status button and written by onActivityResult; it is created
    // in onCreate and again on each status-button click.
    public UserPrefs statusPrefs;
    // Self-reference assigned in onCreate and handed to the ad helpers; it stays null until
    // onCreate runs.
    public GBWhats_MainActivity activity;
    // Header image filled by Glide in onCreate; clicking it opens a browser.
    public ImageView headerImage;
    // Request code for the folder picker. onActivityResult ignores results carrying any other
    // code, and its parameter of the same name shadows this field, hence the this. prefix there.
    public int requestCode = 101;

    // Launches the system folder picker when no status URI is stored, or opens the status viewer
    // and requests an interstitial when one is. appType is wa or wb and only matters through
    // getStatusPath, when both WhatsApp apps are installed. The stored value is read straight from
    // the USER PREFS preferences under WhatsApp_Uri, not through statusPrefs.
    public final void requestFolderAccess(String appType) {
        SharedPreferences sharedPreferences = GBWhats_MainActivity.this.getSharedPreferences(
                "USER PREFS", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String storedUri = sharedPreferences.getString("WhatsApp_Uri", "");
        // An empty string, which is also the default when the key is absent, means no folder has
        // been granted yet.
        if (storedUri.equalsIgnoreCase("")) {
            try {
                StorageManager sm = (StorageManager) getSystemService(STORAGE_SERVICE);
                String statusPath = getStatusPath(appType);
                String spath;
                Intent intent;
                // On Android 10 and later the picker intent comes from the primary storage volume,
                // so the initial URI is based on that volume's own provider URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                    Uri uri = (Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                    String initialUri = uri.toString();
                    // The volume's initial URI names a root. Swapping /root/ for /document/ and
                    // appending %3A (an encoded colon) plus the encoded status path turns it into
                    // a document URI inside that volume. For example, a status path of
                    // WhatsApp%2FMedia%2F.Statuses gives a URI ending in
                    // %3AWhatsApp%2FMedia%2F.Statuses.
                    initialUri = initialUri.replace("/root/", "/document/");
                    spath = initialUri + "%3A" + statusPath;
                } else {
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                    // Before Android 10 the same kind of document URI is built from the fixed
                    // primary external-storage authority.
                    spath = "content://com.android.externalstorage.documents/document/primary%3A" + statusPath;
                }
                // The initial URI only sets where the picker opens; the user can still choose any
                // folder, which is why onActivityResult checks the result.
                intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(spath));
                // Read, write, persistable and prefix grants are requested so the chosen tree and
                // everything under it can later be kept across restarts through
                // takePersistableUriPermission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                // The result comes back to onActivityResult with this requestCode.
                this.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                // Any failure while building or starting the picker is only logged, so the click
                // then has no visible effect.
                e.printStackTrace();
            }
        } else {
            // A folder is already stored, so the picker is skipped.
            startActivity(new Intent(GBWhats_MainActivity.this,
                    GBWhats_GetImageStatusActivity.class));
            InterstitialHelper.showInterstitial(activity);
        }
    }

    // Handles the folder picker's result. With RESULT_OK it first takes persistable read and write
    // access to the chosen tree, logging any failure. It then checks that WhatsApp or WhatsApp
    // Business is installed and that the tree URI equals one of four exact strings: the
    // Android/media status folder and the older top-level status folder, for each of the two apps.
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode) {
            // If the picker is cancelled, nothing is stored.
            if (resultCode == RESULT_OK) {
                // The picker supplies the chosen tree URI as the result data.
                Uri uri = data.getData();
                try {
                    // Only read and write are persisted, a subset of the grants requested when the
                    // picker was launched.
                    getContentResolver().takePersistableUriPermission(uri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Objects.toString(uri);
                // The installed-app check runs before the URI comparison, so with neither app
                // present every picked folder is turned away with this toast.
                if (!(isPackageInstalled(this, "com.whatsapp") || isPackageInstalled(this,
                        "com.whatsapp.w4b"))) {
                    Toast.makeText(this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                    return;
                } else if (uri.toString().equals("content://com" +
                        ".android.externalstorage" +
                        ".documents/tree/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses") ||
                        uri.toString().equals("content://com.android" +
                                ".externalstorage.documents" +
                                "/tree/primary%3AWhatsApp%2FMedia%2F.Statuses") ||
                        uri.toString().equals("content://com.android.externalstorage" +
                                ".documents/tree" +
                                "/primary%3AAndroid%2Fmedia%2Fcom.whatsapp" +
                                ".w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses") ||
                        uri.toString().equals("content://com.android" +
                                ".externalstorage.documents" +
                                "/tree/primary%3AWhatsApp%20Business%2FMedia%2F.Statuses")) {
                    // Only a WhatsApp or WhatsApp Business status folder is remembered
                    statusPrefs.editor.putString("WhatsApp_Uri", uri.toString()).commit();
                    // Matching is exact string equality, so a parent folder, a subfolder or a
                    // differently encoded URI falls through to the Please Select Right Folder
                    // toast. The viewer opens here without an interstitial request, unlike the
                    // other ways into it.
                    startActivity(new Intent(this, GBWhats_GetImageStatusActivity.class));
                    return;
                } else {
                    // The persistable grant taken above is kept even when the folder is rejected
                    // here.
                    Toast.makeText(this, "Please Select Right Folder", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
    }

    // Reports whether packageName is installed by asking PackageManager for its ApplicationInfo;
    // NameNotFoundException maps to false.
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Encoded path of the status folder, used as the folder picker's initial location
    public final String getStatusPath(String appType) {
        // First builds the absolute filesystem path of the newer Android/media status folder,
        // which is used only for the isDirectory tests below.
        StringBuilder path = new StringBuilder();
        path.append(Environment.getExternalStorageDirectory());
        path.append(File.separator);
        // Both apps installed follows appType; only Business installed uses its folder; only
        // WhatsApp installed uses its own; neither shows a toast and leaves just the storage root
        // in the path.
        if (isPackageInstalled(this, "com.whatsapp") && isPackageInstalled(this,
                "com.whatsapp.w4b")) {
            // An appType other than wa or wb appends no app folder here, and the method then
            // returns an empty string below.
            if (appType.equals("wa")) {
                path.append("Android/media/com.whatsapp/WhatsApp");
            } else if (appType.equals("wb")) {
                path.append("Android/media/com.whatsapp.w4b/WhatsApp Business");
            }
        } else if (!isPackageInstalled(this, "com.whatsapp")) {
            if (isPackageInstalled(this, "com.whatsapp.w4b")) {
                path.append("Android/media/com.whatsapp.w4b/WhatsApp Business");
            } else {
                Toast.makeText(this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
            }
        } else {
            path.append("Android/media/com.whatsapp/WhatsApp");
        }
        path.append(File.separator);
        path.append("Media");
        path.append(File.separator);
        path.append(".Statuses");
        // The second pass returns the encoded path relative to the storage root: the Android/media
        // form when that folder exists on disk, otherwise the older top-level form. For example,
        // both apps installed, appType wb and no Android/media/com.whatsapp.w4b/WhatsApp
        // Business/Media/.Statuses directory gives WhatsApp%20Business%2FMedia%2F.Statuses, where
        // %20 is an encoded space and %2F an encoded slash.
        if (isPackageInstalled(this, "com.whatsapp") && isPackageInstalled(this,
                "com.whatsapp.w4b")) {
            if (appType.equals("wa")) {
                return (!new File(path.toString()).isDirectory()) ? "WhatsApp%2FMedia%2F" +
                        ".Statuses" : "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F" +
                        ".Statuses";
            } else if (appType.equals("wb")) {
                return (!new File(path.toString()).isDirectory()) ? "WhatsApp%20Business%2FMedia" +
                        "%2F" +
                        ".Statuses" : "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F" +
                        ".Statuses";
            }
        } else if (isPackageInstalled(this, "com.whatsapp")) {
            return (!new File(path.toString()).isDirectory()) ? "WhatsApp%2FMedia%2F.Statuses" : "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F" +
                    ".Statuses";
        } else if (isPackageInstalled(this, "com.whatsapp.w4b")) {
            return (!new File(path.toString()).isDirectory()) ? "WhatsApp%20Business%2FMedia%2F" +
                    ".Statuses" : "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F" +
                    ".Statuses";
        }
        // Reached when neither app is installed or appType matches neither branch.
        // requestFolderAccess then appends nothing, so the initial URI ends right after %3A.
        return "";
    }

    // The activity starts finishing through super first, and then an interstitial is requested
    // with the same activity reference.
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);
    }

    // Inflates the layout, sets up the shared fields and ad slots, and attaches a click handler to
    // every button. Each handler reads activity, so it is assigned before any handler can run.
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gbwhats_activity_main);
        activity = GBWhats_MainActivity.this;
        // Set here as well as on each btn_ss click, since the folder picker's result can reach a
        // recreated activity whose button was never clicked.
        statusPrefs = new UserPrefs(GBWhats_MainActivity.this);
        // The five native ad containers are all loaded the same way, each with the same third
        // argument.
        NativeAdHelper.checkNetworkAndLoad((ViewGroup) findViewById(R.id.banner_container),
                activity,
                3);

        NativeAdHelper.checkNetworkAndLoad((ViewGroup) findViewById(R.id.banner_container1),
                activity,
                3);

        NativeAdHelper.checkNetworkAndLoad((ViewGroup) findViewById(R.id.banner_container2),
                activity,
                3);

        NativeAdHelper.checkNetworkAndLoad((ViewGroup) findViewById(R.id.banner_container3),
                activity,
                3);

        NativeAdHelper.checkNetworkAndLoad((ViewGroup) findViewById(R.id.banner_container4),
                activity,
                3);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow reuses onBackPressed, so it also finishes the screen and requests
                // an interstitial.
                GBWhats_MainActivity.this.onBackPressed();
            }
        });
        headerImage = findViewById(R.id.rl_anim_header);
        // Glide loads the drawable into the header image asynchronously.
        Glide.with(activity)
                .load(R.drawable.quiz)
                .into(headerImage);
        headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // makeMainSelectorActivity with CATEGORY_APP_BROWSER targets the default browser
                // app, and the page to open is passed as the intent data.
                Intent in = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                in.setData(Uri.parse("https://games.example/"));
                startActivity(in);
            }
        });
        findViewById(R.id.btn_ss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt on every click so the check below sees the latest stored URI, including
                // one saved by onActivityResult after an earlier click.
                statusPrefs = new UserPrefs(GBWhats_MainActivity.this);
                // An empty stored URI means folder access was never granted, so the permission
                // dialog comes first.
                if (statusPrefs.getWhatsAppUri().equalsIgnoreCase("")) {
                    LayoutInflater layoutInflater = LayoutInflater.from(GBWhats_MainActivity.this);
                    View myView = layoutInflater.inflate(R.layout.gbwhats_dialog_whatsapp_permission, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(GBWhats_MainActivity.this);
                    // The dialog is created before its view is set so that its window already
                    // exists for the transparent background, which lets the inflated layout's own
                    // shape show through.
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    alertDialog.setView(myView);
                    View btnOk = myView.findViewById(R.id.tvAllow);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The permission dialog is dismissed before branching, so it never
                            // stays under the chooser dialog or the picker.
                            alertDialog.dismiss();
                            // With both apps installed the user picks one in a second dialog; with
                            // only one installed, the picker starts directly for that app.
                            if (GBWhats_MainActivity.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp") && GBWhats_MainActivity.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp.w4b")) {
                                Dialog dialog = new Dialog(GBWhats_MainActivity.this);
                                // Making the dialog non-cancelable means only its own buttons
                                // close it.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setCancelable(false);
                                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setContentView(R.layout.whatsapp_dialog);
                                TextView textView = (TextView) dialog.findViewById(R.id.or);
                                ((ImageView) dialog.findViewById(R.id.img_whatsapp)).setOnClickListener(new WhatsAppClickListener(GBWhats_MainActivity.this, dialog));
                                ((ImageView) dialog.findViewById(R.id.img_whatsapp_bui)).setOnClickListener(new WhatsAppBusinessClickListener(GBWhats_MainActivity.this, dialog));
                                // The two app icons get listeners built with this activity and the
                                // dialog, and the cancel icon gets a DismissClickListener for the
                                // same dialog.
                                dialog.show();
                                ((ImageView) dialog.findViewById(R.id.cancel)).setOnClickListener(new DismissClickListener(dialog));
                            } else if (GBWhats_MainActivity.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp")) {
                                // Only WhatsApp is installed, so its status folder is requested
                                // without asking which app.
                                requestFolderAccess("wa");
                            } else if (GBWhats_MainActivity.isPackageInstalled(GBWhats_MainActivity.this, "com.whatsapp.w4b")) {
                                requestFolderAccess("wb");
                            } else {
                                Toast.makeText(GBWhats_MainActivity.this, "Whatsapp Not Installed", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    alertDialog.show();
                } else {
                    // Access is already stored, so the status viewer opens straight away and an
                    // interstitial is requested.
                    startActivity(new Intent(GBWhats_MainActivity.this,
                            GBWhats_GetImageStatusActivity.class));
                    InterstitialHelper.showInterstitial(activity);
                }
            }
        });
        findViewById(R.id.btn_dc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every remaining feature button follows this pattern: start the screen, then
                // request an interstitial with the activity reference.
                startActivity(new Intent(GBWhats_MainActivity.this, GBWhats_DirectChatActivity.class));
                InterstitialHelper.showInterstitial(activity);
            }
        });
        findViewById(R.id.btn_em).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_EmojiActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_tc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_CaptionActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_dm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_DirectMessageActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_wu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_WhatsUtilityActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_tr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_TextRepeterActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_mm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_MultiPleMessageActivty.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_sm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_EmptyMessageActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_wc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_WACloneActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_shake).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_WhatsShakeActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_fake_Profile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_FakeProfileActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_emoticon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_CatEmotionActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_text_magic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_TxtMagicActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_chatting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_ChattingMainActivity.class));
                InterstitialHelper.showInterstitial(activity);

            }
        });
        findViewById(R.id.btn_fake_story).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_FakestoryActivity.class));
                InterstitialHelper.showInterstitial(activity);
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_SearchMainActivity.class));
                InterstitialHelper.showInterstitial(activity);
            }
        });
        findViewById(R.id.btn_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(GBWhats_MainActivity.this,
                        GBWhats_InfoMainActivity.class));
                InterstitialHelper.showInterstitial(activity);
            }
        });
    }

    // Only defers to the superclass and refreshes no state on resume; statusPrefs is rebuilt on
    // each status-button click instead.
    @Override
    public final void onResume() {
        super.onResume();
    }
}
