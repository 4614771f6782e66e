/*
 * Five-page walkthrough on a ViewPager whose pages are inflated from the layout IDs in
 * slideLayouts. updateDots rebuilds a row of bullet characters to mark the current page; it runs
 * once at start and then on each page change, together with pageChangeListener, which also sets
 * the visibility of the next, got-it and skip buttons by position. Each button moves the pager by
 * an offset from the current item through getPageOffset, and the screen closes with an
 * interstitial once the target index reaches the slide count. slideLayouts has to be filled before
 * updateDots runs and before the adapter is set, and onCreate does it in that order.
 */
package com.calnonex.friendsearchtoolsimulator.latestversion.VideoDownloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calnonex.friendsearchtoolsimulator.R;

import app.ads2.InterstitialHelper;
import app.ads2.NativeAdHelper;

@SuppressLint("WrongConstant")
public class GBWhats_WelcomeActivity extends AppCompatActivity  {


    /**
     * Page whose dot is highlighted before the pager reports any selection.
     */
    public static final int startPage = 0;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public final void onPageSelected(int position) {
            GBWhats_WelcomeActivity.this.updateDots(position);
            // Positions are read relative to the slide count; with five slides, 4 shows got-it and
            // hides next, 2 only makes skip visible, 0 only hides skip, and 1 or 3 restore next
            // and skip and hide got-it.
            if (position == GBWhats_WelcomeActivity.this.slideLayouts.length - 1) {
                GBWhats_WelcomeActivity.this.gotItButton.setVisibility(View.VISIBLE);
                GBWhats_WelcomeActivity.this.nextButton.setVisibility(View.GONE);
                GBWhats_WelcomeActivity.this.skipButton.setVisibility(View.VISIBLE);
            } else if (position == GBWhats_WelcomeActivity.this.slideLayouts.length - 3) {
                GBWhats_WelcomeActivity.this.skipButton.setVisibility(View.VISIBLE);
            } else if (position == GBWhats_WelcomeActivity.this.slideLayouts.length - 5) {
                GBWhats_WelcomeActivity.this.skipButton.setVisibility(View.INVISIBLE);
            } else {
                GBWhats_WelcomeActivity.this.gotItButton.setVisibility(View.GONE);
                GBWhats_WelcomeActivity.this.nextButton.setVisibility(View.VISIBLE);
                GBWhats_WelcomeActivity.this.skipButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }


        @Override
        public final void onPageScrollStateChanged(int state) {
        }
    };
    public FloatingActionButton gotItButton;
    public ImageView headerImage;
    public GBWhats_WelcomeActivity activity;
    public LinearLayout dotsLayout;
    /**
     * Replaced with a new array on every updateDots call, one TextView per slide.
     */
    public TextView[] dots;
    /**
     * Layout IDs for the slides, in page order; its length drives the page count, the dot count
     * and the button rules.
     */
    public int[] slideLayouts;
    public FloatingActionButton nextButton;
    public FloatingActionButton skipButton;
    public ViewPager viewPager;

    /**
     * Pager adapter whose page keys are the inflated views themselves, which is why
     * isViewFromObject compares identity.
     */
    public final class SlideAdapter extends PagerAdapter {
        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        SlideAdapter() {
        }

        @Override
        public final int getCount() {
            // Reads slideLayouts at call time, so the field must already be set when the adapter
            // is attached.
            return GBWhats_WelcomeActivity.this.slideLayouts.length;
        }


        @Override
        public final Object instantiateItem(ViewGroup viewGroup, int position) {
            LayoutInflater layoutInflater = (LayoutInflater) GBWhats_WelcomeActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with attachToRoot false and then added by hand, so the method can return
            // the exact view it added as the page key.
            View slide = layoutInflater.inflate(GBWhats_WelcomeActivity.this.slideLayouts[position], viewGroup, false);
            viewGroup.addView(slide);
            return slide;
        }

        @Override
        public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            View view = (View) obj;
            // Removes the view that instantiateItem returned for this page.
            viewGroup.removeView(view);
        }
    }

    /**
     * Adds the offset to the pager's current item; from page 3, an offset of 1 gives 4 and an
     * offset of -1 gives 2.
     */
    public static int getPageOffset(GBWhats_WelcomeActivity activity, int offset) {
        return activity.viewPager.getCurrentItem() + offset;
    }


    public final void updateDots(int page) {
        this.dots = new TextView[this.slideLayouts.length];
        int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
        int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);
        // Old dots are cleared first so that repeated calls do not pile up rows.
        this.dotsLayout.removeAllViews();
        for (int dot = 0; dot < this.dots.length; dot++) {
            this.dots[dot] = new TextView(this);
            // Each dot is a tab followed by a bullet character, drawn large so it reads as a page
            // marker.
            this.dots[dot].setText(Html.fromHtml("\t\u2022"));
            this.dots[dot].setTextSize(35.0f);
            // Every dot takes the inactive colour for the current page, not for its own index, so
            // both colour arrays need at least as many entries as there are slides.
            this.dots[dot].setTextColor(inactiveColors[page]);
            this.dotsLayout.addView(this.dots[dot]);
        }
        // Guards the highlight when there are no slides. Otherwise the dot of that page gets the
        // active colour.
        if (this.dots.length > 0) {
            // For page 2, all five dots get inactiveColors[2] and then dot 2 is recoloured with
            // activeColors[2].
            this.dots[page].setTextColor(activeColors[page]);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        InterstitialHelper.showInterstitial(activity);

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.gbwhats_activity_welcome);
        this.activity = this;

        NativeAdHelper.checkNetworkAndLoad(findViewById(R.id.banner_container), activity, 2);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                onBackPressed();
            }
        });



        this.headerImage = findViewById(R.id.rl_anim_header);
        Glide.with(activity).load(R.drawable.quiz).into(this.headerImage);
        this.headerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER);
                intent.setData(Uri.parse("https://games.example/"));
                startActivity(intent);
            }
        });

        this.viewPager = findViewById(R.id.view_pager);
        this.dotsLayout = findViewById(R.id.layoutDots);
        this.skipButton = findViewById(R.id.btn_skip);
        this.nextButton = findViewById(R.id.btn_next);
        this.gotItButton = findViewById(R.id.gotIt);
        this.slideLayouts = new int[]{R.layout.gbwhats_welcome_slide1, R.layout.gbwhats_welcome_slide2, R.layout.gbwhats_welcome_slide3, R.layout.gbwhats_welcome_slide4, R.layout.gbwhats_welcome_slide5};

        // Draws the first page's dots before the listener is attached, since nothing else does it
        // for the opening page.
        updateDots(startPage);

        this.viewPager.setAdapter(new SlideAdapter());
        // The listener is attached after the adapter is set, so later swipes and button moves
        // update the dots and the buttons.
        this.viewPager.addOnPageChangeListener(this.pageChangeListener);
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Skip targets the page before the current one, and the pager moves there when
                // that index is below the slide count.
                int newPage = GBWhats_WelcomeActivity.getPageOffset(GBWhats_WelcomeActivity.this, -1);
                if (newPage < GBWhats_WelcomeActivity.this.slideLayouts.length)
                    GBWhats_WelcomeActivity.this.viewPager.setCurrentItem(newPage);
                else {
                    GBWhats_WelcomeActivity.this.finish();
                    InterstitialHelper.showInterstitial(activity);
                }
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // On the last of five pages (index 4) the target becomes 5, which is not below the
                // count, so the screen finishes and shows an interstitial; otherwise the pager
                // moves forward one page.
                int newPage = GBWhats_WelcomeActivity.getPageOffset(GBWhats_WelcomeActivity.this, 1);
                if (newPage < GBWhats_WelcomeActivity.this.slideLayouts.length)
                    GBWhats_WelcomeActivity.this.viewPager.setCurrentItem(newPage);
                else {
                    GBWhats_WelcomeActivity.this.finish();
                    InterstitialHelper.showInterstitial(activity);
                }
            }
        });
        this.gotItButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Same rule as next; the listener makes this button visible only on the last page,
                // where the target equals the slide count and the screen closes.
                int newPage = GBWhats_WelcomeActivity.getPageOffset(GBWhats_WelcomeActivity.this, 1);
                if (newPage < GBWhats_WelcomeActivity.this.slideLayouts.length)
                    GBWhats_WelcomeActivity.this.viewPager.setCurrentItem(newPage);
                else {
                    GBWhats_WelcomeActivity.this.finish();
                    InterstitialHelper.showInterstitial(activity);
                }
            }
        });

    }


    @Override
    public final void onResume() {
        super.onResume();

    }
}
