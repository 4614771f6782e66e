/*
 * Forwards every touch on a view to the given GestureDetector and reports each event as consumed,
 * so only the detector's callbacks react to the touch.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.WAUtil;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class VideoTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public VideoTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.gestureDetector.onTouchEvent(event);
        return true;
    }
}
