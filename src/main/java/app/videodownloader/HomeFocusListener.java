/*
 * Focus listener that calls showPage with an empty string when the URL field gains focus while it
 * shows the home string resource.
 */
package app.videodownloader;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.R;
import com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader.GBWhats_WebMainActivity;

public final class HomeFocusListener implements View.OnFocusChangeListener {
    public final GBWhats_WebMainActivity activity;

    public HomeFocusListener(GBWhats_WebMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Losing focus, or gaining it with any other text, changes nothing; the comparison is
        // exact and case-sensitive.
        if (hasFocus && this.activity.urlInput.getText().toString().equals(this.activity.getResources().getString(R.string.home))) {
            this.activity.showPage("");
        }
    }
}
