/*
 * Implements a click listener whose handler does nothing when its view is clicked.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.FakeStory;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
