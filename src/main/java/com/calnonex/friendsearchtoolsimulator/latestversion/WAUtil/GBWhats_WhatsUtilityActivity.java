/*
 * Scans WhatsApp folders on external storage, shows a file count and byte size for each media
 * category, and deletes a category, or all of them, once the user confirms. onResume calls init(),
 * which picks the WhatsApp root, derives each category folder, keeps the files whose names end in
 * accepted extensions, and caches per-category paths, counts and byte totals before writing them
 * to the views. Each delete button checks its view text, then opens a confirmation dialog whose OK
 * button starts an AsyncTask. The task deletes folder entries on a background thread. Back on the
 * UI thread it resets its category and rebuilds the grand total from the other cached fields.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads2.BannerHelper;
import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

import com.bumptech.glide.Glide;
import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_ImageReceiveActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_ImgActivity;
import com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil.activity.GBWhats_VideoReceivedActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * The Whats Cleaner: counts the WhatsApp media of each category and empties a category, or all of
 * them, on request.
 */
@SuppressLint("WrongConstant")
public class GBWhats_WhatsUtilityActivity extends AppCompatActivity {
    /**
     * Resolved once, when the class loads, from the external storage root. init() uses this root
     * whenever it exists, even if the alternate root also exists.
     */
    public static final File primaryWhatsAppDir = new File(Environment.getExternalStorageDirectory() + File.separator + "WhatsApp");
    /**
     * Fallback root under Android/media. init() uses it only when the primary root does not exist.
     */
    public static final File alternateWhatsAppDir = new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp");
    /**
     * This is the root that all category folders are built from. init() assigns it the root that
     * exists before deriving any subdirectory. With neither root on the device it stays
     * primaryWhatsAppDir, whose missing folders list as empty.
     */
    public File baseDir = primaryWhatsAppDir;
    /**
     * The view fields below are bound by findViewById in onCreate. init() and every delete task
     * write to them, so neither may run before onCreate has finished.
     */
    public LinearLayout backupLayout;
    public TextView backupSizeView;
    public ImageView backupsDeleteBtn;
    public ImageView videosDeleteBtn;
    /**
     * Databases folder under baseDir, set by init(). DeleteBackupsTask and DeleteAllFilesTask
     * delete every entry in it, not only the .db.crypt names that init() counts.
     */
    public File databaseDir;
    public ImageView deleteAllBtn;
    /**
     * Set to this activity in onCreate and handed to the banner, interstitial and native ad
     * helpers as their activity.
     */
    public GBWhats_WhatsUtilityActivity hostActivity;
    public LinearLayout imageLayout;
    public TextView imageSizeView;
    /**
     * Received-images folder, set by init(). Its listing also contains the Sent subfolder, which
     * is a directory whose name fails the extension test, so sent images are counted only once,
     * through sentImgDir.
     */
    public File imgDir;
    public ImageView imgToDelete;
    public ImageView imgvBack;
    public ImageView imgvHeader;
    public TextView profileSizeView;
    public TextView videoSizeView;
    public TextView profileCountView;
    public TextView imageCountView;
    public TextView backupCountView;
    public TextView wallpaperCountView;
    public TextView statusCountView;
    /**
     * Profile photo paths filled by init(). Its size is the profile count in every total, so
     * DeleteProfilesTask clears it to drop profiles from later totals.
     */
    public ArrayList<String> profilePaths;
    public File profileDir;
    public ImageView profilesToDelete;
    public LinearLayout profileLayout;
    /**
     * One dialog instance created in onCreate and shared by all six delete tasks. Each task
     * reconfigures and shows it in onPreExecute and dismisses it in onPostExecute.
     */
    public ProgressDialog progressDialog;
    public File sentImgDir;
    public ArrayList<String> sentImgPaths;
    public File sentVidDir;
    public ArrayList<String> sentVidPaths;
    public File statusDir;
    public LinearLayout statusLayout;
    public TextView statusSizeView;
    public ImageView statusesToDelete;
    /**
     * Status paths from init(). The list holds both .mp4 and image files, and its size is the
     * status count that DeleteStatusTask resets by clearing it.
     */
    public ArrayList<String> statusVideoPaths;
    /**
     * These are per-category byte totals. init() zeroes them and then adds up file lengths. Each
     * delete task zeroes its own category's total and count, then rebuilds the grand total from
     * the others, so a second delete does not count the first category again.
     */
    public long imageSize = 0;
    public long videoSize = 0;
    public long statusSize = 0;
    public long profileSize = 0;
    public long backupSize = 0;
    public long wallpaperSize = 0;
    /**
     * Received paths only. Sent paths sit in sentImgPaths and sentVidPaths, and both lists
     * together set imageCount and videoCount.
     */
    public ArrayList<String> imagePaths;
    public ArrayList<String> videoPaths;
    public ArrayList<String> wallpaperPaths;
    public ArrayList<String> databasePaths;
    /**
     * Sent plus received images, set by init(). The other delete tasks read this field, not the
     * two list sizes, so DeleteImagesTask resets the field itself.
     */
    public int imageCount;
    public int videoCount;
    public LinearLayout videoLayout;
    public TextView videoCountView;
    /**
     * Shows formatSize of the grand total. The delete-all button treats the exact text "0" as
     * having nothing to delete.
     */
    public TextView totalSizeView;
    /**
     * Shows the grand file count in the form "(n files found)". init() and each single-category
     * task rebuild it, and DeleteAllFilesTask sets it to zero.
     */
    public TextView totalFileView;
    public ImageView delWallpaper;
    public LinearLayout wallpaperLayout;
    public TextView wallpaperSizeView;
    public File videoDir;
    public File wallpaperDir;

    /**
     * Deletes the entries of all eight category folders in one background pass. The delete-all OK
     * button creates a new instance on every tap, because an AsyncTask instance can only be
     * executed once.
     */
    public final class DeleteAllFilesTask extends AsyncTask<String, String, String> {

        /**
         * Runs on the UI thread before the background work. The dialog cannot be cancelled, so it
         * stays until onPostExecute dismisses it.
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            GBWhats_WhatsUtilityActivity.this.progressDialog.setMessage("Please Wait...!!");
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setIndeterminate(true);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgress(0);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setCancelable(false);
            GBWhats_WhatsUtilityActivity.this.progressDialog.show();
        }

        /**
         * Runs off the UI thread and reads the folder fields that init() set, so init() must
         * already have run, which onResume ensures. A folder that is missing fails isDirectory and
         * is skipped. Every entry in a folder that exists is deleted, whatever its extension.
         */
        @Override
        public final String doInBackground(String... strArr) {
            if (GBWhats_WhatsUtilityActivity.this.imgDir.isDirectory()) {
                // list() returns bare names, so each name is joined back to its folder before
                // delete(). A delete that fails leaves that entry in place and the loop moves on
                // to the next name.
                for (String str : GBWhats_WhatsUtilityActivity.this.imgDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.imgDir, str).delete();
                }
            }
            if (GBWhats_WhatsUtilityActivity.this.sentImgDir.isDirectory()) {
                for (String str2 : GBWhats_WhatsUtilityActivity.this.sentImgDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.sentImgDir, str2).delete();
                }
            }
            if (GBWhats_WhatsUtilityActivity.this.videoDir.isDirectory()) {
                for (String str3 : GBWhats_WhatsUtilityActivity.this.videoDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.videoDir, str3).delete();
                }
            }
            if (GBWhats_WhatsUtilityActivity.this.sentVidDir.isDirectory()) {
                for (String str4 : GBWhats_WhatsUtilityActivity.this.sentVidDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.sentVidDir, str4).delete();
                }
            }
            if (GBWhats_WhatsUtilityActivity.this.statusDir.isDirectory()) {
                for (String str5 : GBWhats_WhatsUtilityActivity.this.statusDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.statusDir, str5).delete();
                }
            }
            if (GBWhats_WhatsUtilityActivity.this.profileDir.isDirectory()) {
                for (String str6 : GBWhats_WhatsUtilityActivity.this.profileDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.profileDir, str6).delete();
                }
            }
            if (GBWhats_WhatsUtilityActivity.this.wallpaperDir.isDirectory()) {
                for (String str7 : GBWhats_WhatsUtilityActivity.this.wallpaperDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.wallpaperDir, str7).delete();
                }
            }
            // The last folder returns early when it is absent. Both paths return null, and
            // onPostExecute does not use the value.
            if (!GBWhats_WhatsUtilityActivity.this.databaseDir.isDirectory()) {
                return null;
            }
            for (String str8 : GBWhats_WhatsUtilityActivity.this.databaseDir.list()) {
                new File(GBWhats_WhatsUtilityActivity.this.databaseDir, str8).delete();
            }
            return null;
        }

        /**
         * Back on the UI thread, writes zero to every count view, size view and grand total. The
         * cached size fields and path lists are not reset here. The next init(), which runs on
         * resume, recounts them from disk.
         */
        @Override
        public final void onPostExecute(String str) {
            super.onPostExecute(str);
            // Uses the same "(n files found)" form that init() writes, here with n equal to 0.
            GBWhats_WhatsUtilityActivity.this.totalFileView.setText("(0 files found)");
            // Matches what formatSize returns for zero, so a later tap on the delete-all button
            // now answers "No Media".
            GBWhats_WhatsUtilityActivity.this.totalSizeView.setText("0");
            // Writing "Total Files: 0" into each count view makes every per-category delete button
            // answer "No Media" until init() runs again.
            GBWhats_WhatsUtilityActivity.this.imageCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.imageSizeView.setText("Total Size: 0");
            // videoCountView holds the video file count and videoSizeView holds the video
            // size, the same pairing init() uses.
            GBWhats_WhatsUtilityActivity.this.videoCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.videoSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity.this.statusCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.statusSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity.this.profileCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.profileSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity.this.wallpaperCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.wallpaperSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity.this.backupCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.backupSizeView.setText("Total Size: 0");
            // The dialog was made non-cancelable in onPreExecute, so this call is the only thing
            // that closes it. It comes after the views have been updated.
            GBWhats_WhatsUtilityActivity.this.progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes received and sent images, then rebuilds the grand total by summing the five other
     * cached categories, leaving images out.
     */
    public final class DeleteImagesTask extends AsyncTask<String, String, String> {

        /**
         * Same setup as every task: an indeterminate spinner that neither the back key nor an
         * outside tap can dismiss, shown until onPostExecute runs.
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            GBWhats_WhatsUtilityActivity.this.progressDialog.setMessage("Please Wait...!!");
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setIndeterminate(true);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgress(0);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setCancelable(false);
            GBWhats_WhatsUtilityActivity.this.progressDialog.show();
        }

        @Override
        public final String doInBackground(String... strArr) {
            // Received folder first, then the Sent subfolder. Every entry goes, not only the .jpg,
            // .png and .jpeg files that init() counted.
            if (GBWhats_WhatsUtilityActivity.this.imgDir.isDirectory()) {
                for (String str : GBWhats_WhatsUtilityActivity.this.imgDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.imgDir, str).delete();
                }
            }
            // With no Sent folder the task stops after the received images, and onPostExecute
            // still zeroes the image views.
            if (!GBWhats_WhatsUtilityActivity.this.sentImgDir.isDirectory()) {
                return null;
            }
            for (String str2 : GBWhats_WhatsUtilityActivity.this.sentImgDir.list()) {
                new File(GBWhats_WhatsUtilityActivity.this.sentImgDir, str2).delete();
            }
            return null;
        }

        /**
         * Zeroes the image fields before summing, so the totals from this task and from any later
         * delete of another category no longer include images.
         */
        @Override
        public final void onPostExecute(String str) {
            super.onPostExecute(String.valueOf(str));
            GBWhats_WhatsUtilityActivity.this.imageCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.imageSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity activity = GBWhats_WhatsUtilityActivity.this;
            activity.imageSize = 0;
            activity.imageCount = 0;
            // For example, with videoSize 3,000,000 and every other total 0, formatSize picks
            // index 2, and 3,000,000 / 1,048,576 ≈ 2.86, which is shown as "2.9 MB".
            long remainingSize = activity.videoSize + activity.statusSize + activity.profileSize + activity.wallpaperSize + activity.backupSize;
            // Videos are counted through videoCount, and statuses, profiles, wallpapers and
            // backups through their list sizes. For example, 8 videos, 2 statuses and nothing else
            // give "(10 files found)".
            int remainingCount = activity.videoCount + activity.statusVideoPaths.size() + activity.profilePaths.size() + activity.wallpaperPaths.size() + activity.databasePaths.size();
            activity.totalFileView.setText("(" + remainingCount + " files found)");
            activity.totalSizeView.setText(GBWhats_WhatsUtilityActivity.formatSize(remainingSize));
            activity.progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as DeleteImagesTask, applied to the received and sent video folders and to the
     * video fields.
     */
    public final class DeleteVideosTask extends AsyncTask<String, String, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            GBWhats_WhatsUtilityActivity.this.progressDialog.setMessage("Please Wait...!!");
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setIndeterminate(true);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgress(0);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setCancelable(false);
            GBWhats_WhatsUtilityActivity.this.progressDialog.show();
        }

        @Override
        public final String doInBackground(String... strArr) {
            // Every entry of the received video folder is deleted, whatever its extension, even
            // though init() counted only .mp4 names.
            if (GBWhats_WhatsUtilityActivity.this.videoDir.isDirectory()) {
                for (String str : GBWhats_WhatsUtilityActivity.this.videoDir.list()) {
                    new File(GBWhats_WhatsUtilityActivity.this.videoDir, str).delete();
                }
            }
            // A missing Sent folder ends the task here, after the received videos.
            if (!GBWhats_WhatsUtilityActivity.this.sentVidDir.isDirectory()) {
                return null;
            }
            for (String str2 : GBWhats_WhatsUtilityActivity.this.sentVidDir.list()) {
                new File(GBWhats_WhatsUtilityActivity.this.sentVidDir, str2).delete();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String str) {
            // Resets the video count and size views first, so the videos button's guard sees
            // "Total Files: 0" and answers "No Media" on its next tap.
            super.onPostExecute(str);
            GBWhats_WhatsUtilityActivity.this.videoCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.videoSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity activity = GBWhats_WhatsUtilityActivity.this;
            activity.videoSize = 0;
            // Reset here because every other task reads videoCount, not the list sizes, when it
            // rebuilds its total.
            activity.videoCount = 0;
            // The remaining size leaves out videoSize. The other five cached totals are summed as
            // they stand after the last init() and any earlier delete.
            long remainingSize = activity.imageSize + activity.statusSize + activity.profileSize + activity.wallpaperSize + activity.backupSize;
            // For example, 8 images, 1 status and 2 backups give "(11 files found)", with videos
            // no longer included.
            int remainingCount = activity.imageCount + activity.statusVideoPaths.size() + activity.profilePaths.size() + activity.wallpaperPaths.size() + activity.databasePaths.size();
            activity.totalFileView.setText("(" + remainingCount + " files found)");
            activity.totalSizeView.setText(GBWhats_WhatsUtilityActivity.formatSize(remainingSize));
            activity.progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes every entry of the status folder, then removes statuses from the cached totals.
     */
    public final class DeleteStatusTask extends AsyncTask<String, String, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            GBWhats_WhatsUtilityActivity.this.progressDialog.setMessage("Please Wait...!!");
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setIndeterminate(true);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgress(0);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setCancelable(false);
            GBWhats_WhatsUtilityActivity.this.progressDialog.show();
        }

        @Override
        public final String doInBackground(String... strArr) {
            // With no status folder there is nothing to delete, but onPostExecute still zeroes the
            // status views.
            if (!GBWhats_WhatsUtilityActivity.this.statusDir.isDirectory()) {
                return null;
            }
            for (String str : GBWhats_WhatsUtilityActivity.this.statusDir.list()) {
                new File(GBWhats_WhatsUtilityActivity.this.statusDir, str).delete();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String str) {
            super.onPostExecute(str);
            GBWhats_WhatsUtilityActivity.this.statusCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.statusSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity activity = GBWhats_WhatsUtilityActivity.this;
            activity.statusSize = 0;
            // Clearing the list is what zeroes the status count, because every total reads
            // statusVideoPaths.size().
            activity.statusVideoPaths.clear();
            // For example, images of 500 bytes and videos of 700 bytes, with nothing else, give
            // 1,200 bytes. formatSize picks index 1, and 1,200 / 1,024 ≈ 1.17, shown as "1.2 KB".
            long remainingSize = activity.imageSize + activity.videoSize + activity.profileSize + activity.wallpaperSize + activity.backupSize;
            int remainingCount = activity.imageCount + activity.videoCount + activity.profilePaths.size() + activity.wallpaperPaths.size() + activity.databasePaths.size();
            activity.totalFileView.setText("(" + remainingCount + " files found)");
            activity.totalSizeView.setText(GBWhats_WhatsUtilityActivity.formatSize(remainingSize));
            activity.progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds every category from disk and writes the results to the views. listFiles() returns
     * null for a missing or unreadable folder, and that block then leaves its list empty and its
     * total at zero. Extension tests use endsWith, which is case-sensitive, so a name ending in
     * ".JPG" is neither listed nor sized. It needs the views that onCreate binds.
     */
    public final void init() {
        // Sizes are summed from scratch on every resume
        this.imageSize = 0;
        this.videoSize = 0;
        this.statusSize = 0;
        this.profileSize = 0;
        this.wallpaperSize = 0;
        this.backupSize = 0;
        // The primary root wins when both roots exist. When neither exists, baseDir keeps its
        // previous value, which is primaryWhatsAppDir unless an earlier call chose the alternate.
        if (primaryWhatsAppDir.exists()) {
            this.baseDir = primaryWhatsAppDir;
        } else if (alternateWhatsAppDir.exists()) {
            this.baseDir = alternateWhatsAppDir;
        }
        // File joins the parent path and the child string, so the leading slash in the child still
        // yields a path inside baseDir. Sent is a subfolder of this folder and is listed on its
        // own below.
        this.imgDir = new File(this.baseDir.getAbsolutePath(), "/Media/WhatsApp Images");
        this.sentImgDir = new File(this.baseDir.getAbsolutePath(), "/Media/WhatsApp Images/Sent");
        // Sent images are listed first, and their lengths start the imageSize sum.
        File[] fileArrListFiles = this.sentImgDir.listFiles();
        this.sentImgPaths = new ArrayList<>();
        if (fileArrListFiles != null) {
            for (int i = 0; i < fileArrListFiles.length; i++) {
                if (fileArrListFiles[i].getPath().endsWith(".jpg") || fileArrListFiles[i].getPath().endsWith(".png") || fileArrListFiles[i].getPath().endsWith(".jpeg")) {
                    this.sentImgPaths.add(fileArrListFiles[i].getPath());
                    this.imageSize += fileArrListFiles[i].length();
                }
            }
        }
        // This listing includes the Sent directory itself, but its name fails the extension test,
        // so its images are not counted a second time.
        File[] fileArrListFiles2 = this.imgDir.listFiles();
        this.imagePaths = new ArrayList<>();
        if (fileArrListFiles2 != null) {
            for (int i2 = 0; i2 < fileArrListFiles2.length; i2++) {
                if (fileArrListFiles2[i2].getPath().endsWith(".jpg") || fileArrListFiles2[i2].getPath().endsWith(".png") || fileArrListFiles2[i2].getPath().endsWith(".jpeg")) {
                    this.imagePaths.add(fileArrListFiles2[i2].getPath());
                    this.imageSize += fileArrListFiles2[i2].length();
                }
            }
        }
        // The root is chosen again before each category with the same test. If storage does not
        // change during init(), every folder is built on the same root.
        if (primaryWhatsAppDir.exists()) {
            this.baseDir = primaryWhatsAppDir;
        } else if (alternateWhatsAppDir.exists()) {
            this.baseDir = alternateWhatsAppDir;
        }
        this.videoDir = new File(this.baseDir.getAbsolutePath(), "/Media/WhatsApp Video");
        this.sentVidDir = new File(this.baseDir.getAbsolutePath(), "/Media/WhatsApp Video/Sent");
        // Only names ending in .mp4 count as videos. Files of other formats in these folders are
        // neither listed nor sized.
        File[] fileArrListFiles3 = this.sentVidDir.listFiles();
        this.sentVidPaths = new ArrayList<>();
        if (fileArrListFiles3 != null) {
            for (int i3 = 0; i3 < fileArrListFiles3.length; i3++) {
                if (fileArrListFiles3[i3].getPath().endsWith(".mp4")) {
                    this.sentVidPaths.add(fileArrListFiles3[i3].getPath());
                    this.videoSize += fileArrListFiles3[i3].length();
                }
            }
        }
        File[] fileArrListFiles4 = this.videoDir.listFiles();
        this.videoPaths = new ArrayList<>();
        if (fileArrListFiles4 != null) {
            for (int i4 = 0; i4 < fileArrListFiles4.length; i4++) {
                if (fileArrListFiles4[i4].getPath().endsWith(".mp4")) {
                    this.videoPaths.add(fileArrListFiles4[i4].getPath());
                    this.videoSize += fileArrListFiles4[i4].length();
                }
            }
        }
        if (primaryWhatsAppDir.exists()) {
            this.baseDir = primaryWhatsAppDir;
        } else if (alternateWhatsAppDir.exists()) {
            this.baseDir = alternateWhatsAppDir;
        }
        // Statuses are in a dot-folder under Media. Names ending in .mp4, .jpg, .png or .jpeg all
        // count, so this list mixes videos and images.
        this.statusDir = new File(this.baseDir.getAbsolutePath(), "/Media/.Statuses");
        File[] fileArrListFiles5 = this.statusDir.listFiles();
        this.statusVideoPaths = new ArrayList<>();
        if (fileArrListFiles5 != null) {
            for (int i5 = 0; i5 < fileArrListFiles5.length; i5++) {
                String path = fileArrListFiles5[i5].getPath();
                if (path.endsWith(".mp4") || path.endsWith(".jpg") || path.endsWith(".png") || path.endsWith(".jpeg")) {
                    this.statusVideoPaths.add(fileArrListFiles5[i5].getPath());
                    this.statusSize += fileArrListFiles5[i5].length();
                }
            }
        }
        if (primaryWhatsAppDir.exists()) {
            this.baseDir = primaryWhatsAppDir;
        } else if (alternateWhatsAppDir.exists()) {
            this.baseDir = alternateWhatsAppDir;
        }
        // Profile photos accept the same three image extensions as the images category.
        this.profileDir = new File(this.baseDir.getAbsolutePath(), "/Media/WhatsApp Profile Photos");
        File[] fileArrListFiles6 = this.profileDir.listFiles();
        this.profilePaths = new ArrayList<>();
        if (fileArrListFiles6 != null) {
            for (int i6 = 0; i6 < fileArrListFiles6.length; i6++) {
                String path2 = fileArrListFiles6[i6].getPath();
                if (path2.endsWith(".jpg") || path2.endsWith(".png") || path2.endsWith(".jpeg")) {
                    this.profilePaths.add(fileArrListFiles6[i6].getPath());
                    this.profileSize += fileArrListFiles6[i6].length();
                }
            }
        }
        if (primaryWhatsAppDir.exists()) {
            this.baseDir = primaryWhatsAppDir;
        } else if (alternateWhatsAppDir.exists()) {
            this.baseDir = alternateWhatsAppDir;
        }
        new File(this.baseDir.getAbsolutePath(), "/Media/WhatsApp Audio");
        new File(this.baseDir.getAbsolutePath(), "/Media/WhatsApp Audio/Sent").listFiles();
        new ArrayList<String>();
        new File(this.baseDir.getAbsolutePath(), "/Media/WhatsApp Voice Notes");
        new ArrayList<String>();
        // Wallpapers use the root chosen just above and the same three image extensions.
        this.wallpaperDir = new File(this.baseDir.getAbsolutePath(), "/Media/WallPaper");
        File[] fileArrListFiles8 = this.wallpaperDir.listFiles();
        this.wallpaperPaths = new ArrayList<>();
        if (fileArrListFiles8 != null) {
            for (int i8 = 0; i8 < fileArrListFiles8.length; i8++) {
                String path3 = fileArrListFiles8[i8].getPath();
                if (path3.endsWith(".jpg") || path3.endsWith(".png") || path3.endsWith(".jpeg")) {
                    this.wallpaperPaths.add(fileArrListFiles8[i8].getPath());
                    this.wallpaperSize += fileArrListFiles8[i8].length();
                }
            }
        }
        if (primaryWhatsAppDir.exists()) {
            this.baseDir = primaryWhatsAppDir;
        } else if (alternateWhatsAppDir.exists()) {
            this.baseDir = alternateWhatsAppDir;
        }
        // Backups come from the Databases folder. Only names ending in .db.crypt14 or .db.crypt12
        // are counted and sized, although the backup delete removes every entry.
        this.databaseDir = new File(this.baseDir.getAbsolutePath(), "/Databases");
        File[] fileArrListFiles9 = this.databaseDir.listFiles();
        this.databasePaths = new ArrayList<>();
        if (fileArrListFiles9 != null) {
            for (int i9 = 0; i9 < fileArrListFiles9.length; i9++) {
                String path4 = fileArrListFiles9[i9].getPath();
                if (path4.endsWith(".db.crypt14") || path4.endsWith(".db.crypt12")) {
                    this.databasePaths.add(fileArrListFiles9[i9].getPath());
                    this.backupSize += fileArrListFiles9[i9].length();
                }
            }
        }
        // For example, 3 sent and 5 received images give imageCount 8 and the view text "Total
        // Files: 8". The delete buttons compare this exact text against "Total Files: 0", so
        // changing its format also changes how those guards behave.
        this.imageCount = this.sentImgPaths.size() + this.imagePaths.size();
        this.imageCountView.setText("Total Files: " + this.imageCount);
        this.imageSizeView.setText("Total Size: " + formatSize(this.imageSize));
        this.imageSizeView.setSelected(true);
        this.videoCount = this.sentVidPaths.size() + this.videoPaths.size();
        // The video file count goes into videoCountView. The delete button for videos checks this
        // view for "Total Files: 0".
        this.videoCountView.setText("Total Files: " + this.videoCount);
        this.videoSizeView.setText("Total Size: " + formatSize(this.videoSize));
        this.videoSizeView.setSelected(true);
        // Status, profile, wallpaper and backup counts come straight from their list sizes. These
        // categories have no separate count field.
        this.statusCountView.setText("Total Files: " + this.statusVideoPaths.size());
        this.statusSizeView.setText("Total Size: " + formatSize(this.statusSize));
        this.statusSizeView.setSelected(true);
        this.profileCountView.setText("Total Files: " + this.profilePaths.size());
        this.profileSizeView.setText("Total Size: " + formatSize(this.profileSize));
        this.profileSizeView.setSelected(true);
        this.wallpaperCountView.setText("Total Files: " + this.wallpaperPaths.size());
        this.wallpaperSizeView.setText("Total Size: " + formatSize(this.wallpaperSize));
        this.wallpaperSizeView.setSelected(true);
        this.backupCountView.setText("Total Files: " + this.databasePaths.size());
        this.backupSizeView.setText("Total Size: " + formatSize(this.backupSize));
        this.backupSizeView.setSelected(true);
        // Sums all six categories. formatSize turns a zero total into "0", which is the text the
        // delete-all guard checks for.
        long totalSize = this.imageSize + this.videoSize + this.statusSize + this.profileSize + this.wallpaperSize + this.backupSize;
        // For example, 8 images, 2 videos, 1 status and no other files give "(11 files found)".
        int totalCount = this.imageCount + this.videoCount + this.statusVideoPaths.size() + this.profilePaths.size() + this.wallpaperPaths.size() + this.databasePaths.size();
        this.totalFileView.setText("(" + totalCount + " files found)");
        this.totalSizeView.setText(formatSize(totalSize));
    }

    /**
     * Picks the unit from the base-1024 magnitude, index = floor(log10(size) / log10(1024)). For
     * example, 1536 gives index 1 and 1536 / 1024 = 1.5, so "1.5 KB". 1023 gives "1,023 B". Zero
     * or negative returns "0" with no unit, which the delete-all button compares against.
     */
    public static String formatSize(long size) {
        if (size <= 0) {
            return "0";
        }
        double value = size;
        // The cast truncates toward zero. For example, 1,048,575 bytes gives a ratio just under 2
        // and so index 1, and 1,048,575 / 1,024 rounds to "1,024 KB".
        int unitIndex = (int) (Math.log10(value) / Math.log10(1024.0d));
        // Shows at most one decimal place and groups thousands using the default locale's symbols,
        // so the separators depend on the device's language settings.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.#");
        double unitSize = Math.pow(1024.0d, unitIndex);
        // unitIndex picks the suffix from this array, running from B up to TB.
        return decimalFormat.format(value / unitSize) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[unitIndex];
    }

    /**
     * The superclass back handling runs first, and only then is hostActivity handed to the
     * interstitial helper.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(this.hostActivity);
    }

    /**
     * Binds the layout and every view field, creates the shared progress dialog, and wires the
     * navigation and delete handlers. It must finish before onResume calls init(), which writes to
     * these views.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gbwhats_activity_whats_utility);
        // Set before the banner and Glide calls that follow, because both receive it.
        this.hostActivity = this;
        BannerHelper.showBanner((ViewGroup) findViewById(R.id.banner_container), this.hostActivity);
        this.imgvHeader = (ImageView) findViewById(R.id.rl_anim_header);
        Glide.with(this.hostActivity).load(R.drawable.quiz).into(this.imgvHeader);
        // A tap on the header opens a fixed web address in a browser app selected through
        // Intent.makeMainSelectorActivity with the APP_BROWSER category.
        this.imgvHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_BROWSER");
                intent.setData(Uri.parse("https://games.example/"));
                GBWhats_WhatsUtilityActivity.this.startActivity(intent);
            }
        });
        // Created once here and reused by every delete task, each of which sets its message and
        // style before showing it.
        this.progressDialog = new ProgressDialog(this);
        ((TextView) findViewById(R.id.toolbartitle)).setText("Whats Cleaner");
        this.deleteAllBtn = (ImageView) findViewById(R.id.imgDelAll);
        this.imgvBack = (ImageView) findViewById(R.id.iv_back);
        this.imgToDelete = (ImageView) findViewById(R.id.imgDelImage);
        this.videosDeleteBtn = (ImageView) findViewById(R.id.imgDelVideo);
        this.statusesToDelete = (ImageView) findViewById(R.id.imgDelStatus);
        this.profilesToDelete = (ImageView) findViewById(R.id.imgDelProfile);
        this.delWallpaper = (ImageView) findViewById(R.id.imgDelWall);
        this.backupsDeleteBtn = (ImageView) findViewById(R.id.imgDelBackUp);
        this.totalSizeView = (TextView) findViewById(R.id.txtTotalSize);
        this.totalFileView = (TextView) findViewById(R.id.txtTotalFile);
        this.imageCountView = (TextView) findViewById(R.id.txtTotImgFile);
        this.imageSizeView = (TextView) findViewById(R.id.txtTotImgSize);
        this.videoCountView = (TextView) findViewById(R.id.txtTotVidFile);
        this.videoSizeView = (TextView) findViewById(R.id.txtTotVidSize);
        this.statusSizeView = (TextView) findViewById(R.id.txtTotalStatusSize);
        this.statusCountView = (TextView) findViewById(R.id.txtTotalStatusFile);
        this.profileSizeView = (TextView) findViewById(R.id.txtTotProfileSize);
        this.profileCountView = (TextView) findViewById(R.id.txtTotProfileFile);
        this.wallpaperCountView = (TextView) findViewById(R.id.txtTotWalFile);
        this.wallpaperSizeView = (TextView) findViewById(R.id.txtTotWalSize);
        this.backupCountView = (TextView) findViewById(R.id.txtTotBpFile);
        this.backupSizeView = (TextView) findViewById(R.id.txtTotBpSize);
        this.imageLayout = (LinearLayout) findViewById(R.id.layForImage);
        this.videoLayout = (LinearLayout) findViewById(R.id.layForVideo);
        this.statusLayout = (LinearLayout) findViewById(R.id.layForStatus);
        this.profileLayout = (LinearLayout) findViewById(R.id.layForProfile);
        this.wallpaperLayout = (LinearLayout) findViewById(R.id.layForWallapaper);
        this.backupLayout = (LinearLayout) findViewById(R.id.layForBackUp);
        // The category rows open browse screens, while the delete buttons are wired separately
        // below. This image row starts its screen without an interstitial, unlike the other five
        // rows.
        this.imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_WhatsUtilityActivity.this.startActivity(new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_ImageReceiveActivity.class));
            }
        });
        this.videoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_WhatsUtilityActivity.this.startActivity(new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_VideoReceivedActivity.class));
                InterstitialHelper.showInterstitial(GBWhats_WhatsUtilityActivity.this.hostActivity);
            }
        });
        this.statusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_WhatsUtilityActivity.this.startActivity(new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_ImgActivity.class));
                InterstitialHelper.showInterstitial(GBWhats_WhatsUtilityActivity.this.hostActivity);
            }
        });
        // Profiles, wallpapers and backups open the same browse activity, which receives a name
        // and an id extra to tell the categories apart.
        this.profileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_VoiceNoteActivity.class);
                intent.putExtra("name", "Profiles");
                intent.putExtra("id", "4");
                GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                InterstitialHelper.showInterstitial(GBWhats_WhatsUtilityActivity.this.hostActivity);
            }
        });
        this.wallpaperLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_VoiceNoteActivity.class);
                intent.putExtra("name", "Wallpapers");
                intent.putExtra("id", "7");
                GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                InterstitialHelper.showInterstitial(GBWhats_WhatsUtilityActivity.this.hostActivity);
            }
        });
        this.backupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GBWhats_WhatsUtilityActivity.this, GBWhats_VoiceNoteActivity.class);
                intent.putExtra("name", "Backups");
                intent.putExtra("id", "8");
                GBWhats_WhatsUtilityActivity.this.startActivity(intent);
                InterstitialHelper.showInterstitial(GBWhats_WhatsUtilityActivity.this.hostActivity);
            }
        });
        // Every delete button follows one pattern. It checks its count text, builds a transparent
        // dialog with no title from the shared delete layout, sets the question, and attaches a
        // cancel listener that only dismisses and an OK listener that starts a new task.
        this.imgToDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The guard reads the view text, not imageCount, so it agrees with whatever init()
                // or a delete task last wrote there.
                if (GBWhats_WhatsUtilityActivity.this.imageCountView.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Declared final so the anonymous OK listener below can close it.
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                // FEATURE_NO_TITLE has to be requested before setContentView or
                // the call throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                // The transparent window background means only the dialog layout's own drawing is
                // visible, with no default frame.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                NativeAdHelper.checkNetworkAndLoad((ViewGroup) dialog.findViewById(R.id.banner_container), GBWhats_WhatsUtilityActivity.this.hostActivity, 3);
                TextView textView = (TextView) dialog.findViewById(R.id.txtDelTitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.btn_cancel);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.btn_okay);
                textView.setText("Do you want to delete all Images?");
                imageView.setOnClickListener(new ImagesCancelListener(dialog));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        // cancel() closes the confirmation before the task's onPreExecute shows
                        // the progress dialog. A new task object is made on each tap.
                        dialog.cancel();
                        new DeleteImagesTask().execute(new String[0]);
                    }
                });
                dialog.show();
            }
        });
        this.videosDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Video file counts are kept in videoCountView, so this compares the count text,
                // not the size.
                if (GBWhats_WhatsUtilityActivity.this.videoCountView.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                NativeAdHelper.checkNetworkAndLoad((ViewGroup) dialog.findViewById(R.id.banner_container), GBWhats_WhatsUtilityActivity.this.hostActivity, 3);
                TextView textView = (TextView) dialog.findViewById(R.id.txtDelTitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.btn_cancel);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.btn_okay);
                textView.setText("Do you want to delete all Videos?");
                imageView.setOnClickListener(new VideosCancelListener(dialog));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        dialog.cancel();
                        new DeleteVideosTask().execute(new String[0]);
                    }
                });
                dialog.show();
            }
        });
        // The status guard reads the status count view, whose count from init() covers both .mp4
        // and image files.
        this.statusesToDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GBWhats_WhatsUtilityActivity.this.statusCountView.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                NativeAdHelper.checkNetworkAndLoad((ViewGroup) dialog.findViewById(R.id.banner_container), GBWhats_WhatsUtilityActivity.this.hostActivity, 3);
                TextView textView = (TextView) dialog.findViewById(R.id.txtDelTitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.btn_cancel);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.btn_okay);
                textView.setText("Do you want to delete all Status?");
                imageView.setOnClickListener(new StatusCancelListener(dialog));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        dialog.cancel();
                        new DeleteStatusTask().execute(new String[0]);
                    }
                });
                dialog.show();
            }
        });
        // The profile guard reads profileCountView, which init() fills from the size of
        // profilePaths.
        this.profilesToDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GBWhats_WhatsUtilityActivity.this.profileCountView.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                NativeAdHelper.checkNetworkAndLoad((ViewGroup) dialog.findViewById(R.id.banner_container), GBWhats_WhatsUtilityActivity.this.hostActivity, 3);
                TextView textView = (TextView) dialog.findViewById(R.id.txtDelTitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.btn_cancel);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.btn_okay);
                textView.setText("Do you want to delete all profileFiles?");
                imageView.setOnClickListener(new ProfileCancelListener(dialog));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        dialog.cancel();
                        new DeleteProfilesTask().execute(new String[0]);
                    }
                });
                dialog.show();
            }
        });
        // The wallpaper dialog, like the backup dialog, loads no native ad into banner_container,
        // unlike the image, video, status, profile and delete-all dialogs.
        this.delWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GBWhats_WhatsUtilityActivity.this.wallpaperCountView.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView textView = (TextView) dialog.findViewById(R.id.txtDelTitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.btn_cancel);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.btn_okay);
                textView.setText("Do you want to delete all Wallpapers?");
                imageView.setOnClickListener(new WallpaperCancelListener(dialog));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        dialog.cancel();
                        new DeleteWallpapersTask().execute(new String[0]);
                    }
                });
                dialog.show();
            }
        });
        // This guard sees only the .db.crypt14 and .db.crypt12 count, so a Databases folder that
        // holds only other files still answers "No Media".
        this.backupsDeleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GBWhats_WhatsUtilityActivity.this.backupCountView.getText().toString().equals("Total Files: 0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                TextView textView = (TextView) dialog.findViewById(R.id.txtDelTitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.btn_cancel);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.btn_okay);
                textView.setText("Do you want to delete all Backups?");
                imageView.setOnClickListener(new BackupCancelListener(dialog));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        dialog.cancel();
                        new DeleteBackupsTask().execute(new String[0]);
                    }
                });
                dialog.show();
            }
        });
        // Checks the total size text rather than a count, so it passes whenever formatSize
        // produced anything other than "0". If every counted file has length zero, the total is
        // "0" and the button answers "No Media".
        this.deleteAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GBWhats_WhatsUtilityActivity.this.totalSizeView.getText().toString().equals("0")) {
                    Toast.makeText(GBWhats_WhatsUtilityActivity.this, "No Media", Toast.LENGTH_SHORT).show();
                    return;
                }
                final Dialog dialog = new Dialog(GBWhats_WhatsUtilityActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.gbwhats_delete_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                NativeAdHelper.checkNetworkAndLoad((ViewGroup) dialog.findViewById(R.id.banner_container), GBWhats_WhatsUtilityActivity.this.hostActivity, 3);
                TextView textView = (TextView) dialog.findViewById(R.id.txtDelTitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.btn_cancel);
                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.btn_okay);
                textView.setText("Do you want to delete all files?");
                imageView.setOnClickListener(new AllFilesCancelListener(dialog));
                imageView2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view2) {
                        dialog.cancel();
                        new DeleteAllFilesTask().execute(new String[0]);
                    }
                });
                dialog.show();
            }
        });
        // The back arrow goes through onBackPressed, so it gets the same interstitial request as
        // the system back key.
        this.imgvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GBWhats_WhatsUtilityActivity.this.onBackPressed();
            }
        });
    }

    /**
     * init() runs on every resume, so counts and sizes are recomputed from disk after returning
     * from a browse screen or after the activity is recreated.
     */
    @Override
    public final void onResume() {
        super.onResume();
        init();
    }

    /**
     * Deletes every entry of the profile photo folder, then removes profiles from the cached
     * totals.
     */
    public final class DeleteProfilesTask extends AsyncTask<String, String, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            GBWhats_WhatsUtilityActivity.this.progressDialog.setMessage("Please Wait...!!");
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setIndeterminate(true);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgress(0);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setCancelable(false);
            GBWhats_WhatsUtilityActivity.this.progressDialog.show();
        }

        @Override
        public final String doInBackground(String... strArr) {
            // With no profile folder nothing is deleted, but onPostExecute still zeroes the
            // profile views.
            if (!GBWhats_WhatsUtilityActivity.this.profileDir.isDirectory()) {
                return null;
            }
            for (String str : GBWhats_WhatsUtilityActivity.this.profileDir.list()) {
                new File(GBWhats_WhatsUtilityActivity.this.profileDir, str).delete();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String str) {
            super.onPostExecute(str);
            GBWhats_WhatsUtilityActivity.this.profileCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.profileSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity activity = GBWhats_WhatsUtilityActivity.this;
            activity.profileSize = 0;
            // Clearing profilePaths zeroes the profile count that every later total reads.
            activity.profilePaths.clear();
            // For example, images of 2,000 bytes and nothing else give index 1 and 2,000 / 1,024 ≈
            // 1.95, shown as "2 KB" because the pattern drops a trailing zero.
            long remainingSize = activity.imageSize + activity.videoSize + activity.statusSize + activity.wallpaperSize + activity.backupSize;
            int remainingCount = activity.imageCount + activity.videoCount + activity.statusVideoPaths.size() + activity.wallpaperPaths.size() + activity.databasePaths.size();
            activity.totalFileView.setText("(" + remainingCount + " files found)");
            activity.totalSizeView.setText(GBWhats_WhatsUtilityActivity.formatSize(remainingSize));
            activity.progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes every entry of the WallPaper folder, then removes wallpapers from the cached totals.
     */
    public final class DeleteWallpapersTask extends AsyncTask<String, String, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            GBWhats_WhatsUtilityActivity.this.progressDialog.setMessage("Please Wait...!!");
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setIndeterminate(true);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgress(0);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setCancelable(false);
            GBWhats_WhatsUtilityActivity.this.progressDialog.show();
        }

        @Override
        public final String doInBackground(String... strArr) {
            // With no wallpaper folder nothing is deleted, but onPostExecute still zeroes the
            // wallpaper views.
            if (!GBWhats_WhatsUtilityActivity.this.wallpaperDir.isDirectory()) {
                return null;
            }
            for (String str : GBWhats_WhatsUtilityActivity.this.wallpaperDir.list()) {
                new File(GBWhats_WhatsUtilityActivity.this.wallpaperDir, str).delete();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String str) {
            super.onPostExecute(str);
            GBWhats_WhatsUtilityActivity.this.wallpaperCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.wallpaperSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity activity = GBWhats_WhatsUtilityActivity.this;
            activity.wallpaperSize = 0;
            // Clearing wallpaperPaths zeroes the wallpaper count used by later totals.
            activity.wallpaperPaths.clear();
            long remainingSize = activity.imageSize + activity.videoSize + activity.statusSize + activity.profileSize + activity.backupSize;
            int remainingCount = activity.imageCount + activity.videoCount + activity.statusVideoPaths.size() + activity.profilePaths.size() + activity.databasePaths.size();
            activity.totalFileView.setText("(" + remainingCount + " files found)");
            activity.totalSizeView.setText(GBWhats_WhatsUtilityActivity.formatSize(remainingSize));
            activity.progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes every entry of the Databases folder, then removes backups from the cached totals.
     */
    public final class DeleteBackupsTask extends AsyncTask<String, String, String> {

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            GBWhats_WhatsUtilityActivity.this.progressDialog.setMessage("Please Wait...!!");
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setIndeterminate(true);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setProgress(0);
            GBWhats_WhatsUtilityActivity.this.progressDialog.setCancelable(false);
            GBWhats_WhatsUtilityActivity.this.progressDialog.show();
        }

        @Override
        public final String doInBackground(String... strArr) {
            if (!GBWhats_WhatsUtilityActivity.this.databaseDir.isDirectory()) {
                return null;
            }
            // Every entry goes, including files other than the .db.crypt14 and .db.crypt12 names
            // that init() counted and sized.
            for (String str : GBWhats_WhatsUtilityActivity.this.databaseDir.list()) {
                new File(GBWhats_WhatsUtilityActivity.this.databaseDir, str).delete();
            }
            return null;
        }

        @Override
        public final void onPostExecute(String str) {
            super.onPostExecute(str);
            GBWhats_WhatsUtilityActivity.this.backupCountView.setText("Total Files: 0");
            GBWhats_WhatsUtilityActivity.this.backupSizeView.setText("Total Size: 0");
            GBWhats_WhatsUtilityActivity activity = GBWhats_WhatsUtilityActivity.this;
            activity.backupSize = 0;
            // Clearing databasePaths zeroes the backup count read by every later total.
            activity.databasePaths.clear();
            // For example, videos of 3,000,000 bytes and nothing else give "2.9 MB", since backups
            // are left out of the sum.
            long remainingSize = activity.imageSize + activity.videoSize + activity.statusSize + activity.profileSize + activity.wallpaperSize;
            int remainingCount = activity.imageCount + activity.videoCount + activity.statusVideoPaths.size() + activity.profilePaths.size() + activity.wallpaperPaths.size();
            activity.totalFileView.setText("(" + remainingCount + " files found)");
            activity.totalSizeView.setText(GBWhats_WhatsUtilityActivity.formatSize(remainingSize));
            activity.progressDialog.dismiss();
            Toast.makeText(GBWhats_WhatsUtilityActivity.this, "Deleted Succesfully", Toast.LENGTH_SHORT).show();
        }
    }
}
