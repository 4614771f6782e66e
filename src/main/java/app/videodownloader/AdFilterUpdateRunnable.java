/*
 * Runnable that starts an ad filter download at most once per calendar day. It compares today's
 * formatted date with the one stored in the private "settings" preferences, and hands the
 * downloader that same date string.
 */
package app.videodownloader;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import adfilter.AdFilterDownloader;
import adfilter.AdFilterStore;

public final class AdFilterUpdateRunnable implements Runnable {
    public final GBWhats_WebMainActivity activity;

    public AdFilterUpdateRunnable(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdFilterStore adFilterStore = this.activity.adFilterStore;
        Context context = this.activity.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Day precision makes every run on the same local day produce an identical string. A
        // missing key reads as empty, which never equals a formatted date, so the first run always
        // downloads.
        String today = new SimpleDateFormat("dd MM yyyy", Locale.getDefault()).format(new Date());
        // Refresh the ad filters at most once a day
        if (!today.equals(sharedPreferences.getString("adFiltersLasUpdated", ""))) {
            new AdFilterDownloader(adFilterStore, context, sharedPreferences, today).start();
        }
    }
}
