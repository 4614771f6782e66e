/*
 * Runs the ad helpers with Mockito building AdView, ls1 and b8_2.Manager in place of the real
 * classes, and checks that a failed or throwing load leaves the helpers' static state empty and
 * makes no second attempt within the call. Each test first resets the static field it reads,
 * because a static field may still hold a value from an earlier test. Each mocked construction
 * lasts only for its try block.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mockConstruction;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import android.app.Activity;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedConstruction;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.b8_2;
import app.ads.ls1;

@RunWith(RobolectricTestRunner.class)
public class AdHelpersTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aFailedBannerLeavesTheQueueAndNoNewOneIsQueuedAtOnce() {
        BannerHelper.banners.clear();
        try (MockedConstruction<AdView> views = mockConstruction(AdView.class)) {
            BannerHelper.loadBanner(activity);
            ArgumentCaptor<AdListener> listener = ArgumentCaptor.forClass(AdListener.class);
            // Only the first AdView built by loadBanner is inspected, and the listener it was
            // given is driven by hand to report a failure.
            verify(views.constructed().get(0)).setAdListener(listener.capture());
            listener.getValue().onAdFailedToLoad(null);
            assertEquals(0, BannerHelper.banners.size());
        }
    }

    @Test
    public void aLoaderThatCannotBeBuiltLoadsNothingAndDoesNotCrash() {
        try (MockedConstruction<ls1> builders = mockConstruction(ls1.class,
                (builder, context) -> when(builder.J1()).thenThrow(new RemoteException()))) {
            NativeAdHelper.loadNativeAd(new FrameLayout(activity), activity, 1);
            // One construction means the RemoteException from J1 led to no second ls1, and
            // reaching this line shows the exception did not escape loadNativeAd.
            assertEquals(1, builders.constructed().size());
        }
    }

    @Test
    public void aRemoteFailureOfTheInterstitialLoadIsNotRetriedAtOnce() {
        InterstitialHelper.interstitialAd = null;
        try (MockedConstruction<b8_2.Manager> managers = mockConstruction(b8_2.Manager.class,
                (manager, context) -> doThrow(new RemoteException()).when(manager).a4(any(), any()))) {
            InterstitialHelper.loadInterstitial(activity);
            // A count of one shows that no second b8_2.Manager was built after a4 threw, and the
            // field stays null.
            assertEquals(1, managers.constructed().size());
            assertNull(InterstitialHelper.interstitialAd);
        }
    }
}
