/*
 * Popup-menu handler for one downloaded video file, with delete and share actions. Delete opens a
 * yes/no dialog and, after a successful removal, calls the activity's init. Share hands the file
 * to a chooser as a content URI, with no text attached. Any other item id returns false.
 */
package app.videodownloader;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_DownloadsVideoActivity;

import java.io.File;

public final class VideoMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final GBWhats_DownloadsVideoActivity activity;
    public final File file;

    public VideoMenuListener(GBWhats_DownloadsVideoActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.download_delete) {
            // Returning true right after show consumes the menu click while the user is still
            // deciding; the file is removed only from the positive button.
            new AlertDialog.Builder(this.activity).setMessage(this.activity.getString(R.string.suretodelete)).setPositiveButton(this.activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int which) {
                    // The list is reloaded only after a real removal; a failed delete leaves the
                    // screen as it was.
                    if (VideoMenuListener.this.file.delete()) {
                        VideoMenuListener.this.activity.init();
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
            intent.setType("video/*");
            // The URI comes from the FileProvider registered under this package name plus
            // ".provider". getUriForFile throws IllegalArgumentException when the file lies
            // outside that provider's configured paths.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, this.activity.getApplicationContext().getPackageName() + ".provider", this.file));
            this.activity.startActivity(Intent.createChooser(intent, "Share Video Using"));
            return true;
        }
    }
}
