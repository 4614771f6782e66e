// Stand-in for com.anthonycr.progress.AnimatedProgressBar (Anthony Restaino's animated-progress library,
// not served by Maven Central): a plain horizontal ProgressBar with the members the browser calls
// (getProgress, setProgress, setVisibility), without the animation.
package com.anthonycr.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AnimatedProgressBar extends ProgressBar {
    public AnimatedProgressBar(Context context) {
        this(context, null);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }
}
