package listeners;

import android.view.View;

import com.calnonex.friendsearchtoolsimulator.radiant_MainActivity;

/**
 * Listener for the exit text of the exit sheet: ends the app
 */
public final class ExitClickListener implements View.OnClickListener {

    public final radiant_MainActivity activity;

    public ExitClickListener(radiant_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finishAffinityOnClick(view);
    }
}
