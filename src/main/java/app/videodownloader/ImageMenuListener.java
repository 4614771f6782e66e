/*
 * Popup-menu handler for one downloaded image file, offering delete and share actions. Delete asks
 * for confirmation in a dialog and, once the file is removed, calls the activity's init. Share
 * sends the file through a chooser as a content URI, together with promotional text. Any other
 * item id returns false, leaving the click unhandled.
 */
package app.videodownloader;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_DownloadsImageActivity;

import java.io.File;

public final class ImageMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final GBWhats_DownloadsImageActivity activity;
    public final File file;

    public ImageMenuListener(GBWhats_DownloadsImageActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.download_delete) {
            // The file is removed only in the positive button's callback. The true returned below
            // marks the menu item handled as soon as the dialog is shown, before the user answers.
            new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(R.string.suretodelete)).setPositiveButton(this.activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // init runs only when delete returns true, so a file that could not be removed
                    // leaves the list as it is.
                    if (ImageMenuListener.this.file.delete()) {
                        ImageMenuListener.this.activity.init();
                    }
                }
            }).setNegativeButton(this.activity.getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    dialogInterface.dismiss();
                }
            }).create().show();
            return true;
        } else if (itemId != R.id.download_share) {
            return false;
        } else {
            Intent intent = new Intent(Intent.ACTION_SEND);
            // The shared text joins the app name with a store address built from this package
            // name, so it follows the installed package.
            String shareText = this.activity.getResources().getString(R.string.app_name) + " Create By : https://play.google.com/store/apps/details?id=" + this.activity.getPackageName();
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The stream is a content URI from the app's FileProvider, whose paths must cover this file.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".provider", this.file));
            // The chooser lets the user pick the receiving app each time, instead of a remembered
            // default.
            this.activity.startActivity(Intent.createChooser(intent, "Share Image Using"));
            return true;
        }
    }
}
