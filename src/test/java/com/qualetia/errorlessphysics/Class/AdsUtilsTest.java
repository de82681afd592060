/*
 * Tests of the ad code. They check that the "AdIDV1" database record is copied into
 * PreferenceHelper, that the banner on MainActivity appears only once its id is stored, that the
 * interstitial callback runs once, and that the startup initializer fetches the ids when the
 * process comes to the foreground. The firebase.database property is cleared after each test so
 * records set with useDatabase do not carry over.
 */
package com.qualetia.errorlessphysics.Class;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.google.android.gms.ads.AdView;
import com.qualetia.errorlessphysics.MainActivity;
import com.qualetia.errorlessphysics.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

import static com.qualetia.errorlessphysics.TestSupport.idle;
import static com.qualetia.errorlessphysics.TestSupport.useDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class AdsUtilsTest {
    /**
     * Field to preference: gAOPId to gAppopenId, vCode to appversion, gBANId to gBannerId, gINSTId
     * to gInterstitialId and gNATId to gNativeId.
     */
    private static final String IDS = "{\"AdIDV1\":{\"gAOPId\":\"open\",\"vCode\":\"7\",\"gBANId\":\"banner\","
            + "\"gINSTId\":\"interstitial\",\"gNATId\":\"native\"}}";

    @After
    public void noDatabase() {
        System.clearProperty("firebase.database");
    }

    @Test
    public void firebaseCallStoresTheAdIdsInPreferences() throws Exception {
        useDatabase(IDS);
        // ISLoading starts true so the test can see the sync reset it to false.
        PreferenceHelper.putBoolean(Constants.ISLoading, true);

        // getFirebaseCall returns the stored app-open id at once, "" before the fetch; the fetched
        // values appear only after idling.
        assertEquals("", AppOpenManager.getFirebaseCall());
        idle();

        assertEquals("open", PreferenceHelper.getString(Constants.gAppopenId, ""));
        assertEquals("7", PreferenceHelper.getString(Constants.appversion, ""));
        assertEquals("banner", PreferenceHelper.getString(Constants.gBannerId, ""));
        assertEquals("interstitial", PreferenceHelper.getString(Constants.gInterstitialId, ""));
        assertEquals("native", PreferenceHelper.getString(Constants.gNativeId, ""));
        assertFalse(PreferenceHelper.getBoolean(Constants.ISLoading, true));
        assertEquals("open", AppOpenManager.getFirebaseCall());
    }

    @Test
    public void bannerShowsFromTheSecondVisitOnceItsIdIsSynced() throws Exception {
        useDatabase(IDS);
        LinearLayout first = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.llAds);
        idle();
        // On the first visit the banner id is not stored yet when the layout is set up, so llAds
        // stays hidden and empty even after the sync.
        assertEquals(View.GONE, first.getVisibility());
        assertEquals(0, first.getChildCount());

        LinearLayout second = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.llAds);
        // The second visit reads the synced id and shows one AdView with unit "banner"; idling
        // then logs one "onAdLoaded" entry.
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals("banner", ((AdView) second.getChildAt(0)).getAdUnitId());
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("onAdLoaded").size());
    }

    @Test
    public void interstitialCallbackRunsExactlyOnceOnEitherBranch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the lambda change the count.
        int[] calls = {0};
        AdsUtils.getInstance(activity).loadAdmobInterstitial(activity, () -> calls[0]++);
        // With no interstitial id stored, the callback runs at once.
        assertEquals(1, calls[0]);

        PreferenceHelper.putString(Constants.gInterstitialId, "interstitial");
        AdsUtils.getInstance(activity).loadAdmobInterstitial(activity, () -> calls[0]++);
        assertEquals(2, calls[0]);
        AdsUtils.getInstance(activity).interstitialCallBack();
        // With an id stored, the callback has run once, and a later interstitialCallBack does not
        // run it a second time.
        assertEquals(2, calls[0]);
    }

    @Test
    public void processComingToTheForegroundFetchesTheAppOpenIds() throws Exception {
        useDatabase(IDS);
        PreferenceHelper.putBoolean(Constants.ISLoading, true);
        Field instance = AppInitializer.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // AppInitializer's static instance is reset through reflection, so setupContentProvider
        // runs the initializers again instead of reusing the one made at app start.
        instance.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class);
        idle();

        // Starting an activity brings the process to the foreground, which triggers the fetch
        // checked after idling.
        Robolectric.buildActivity(Activity.class).setup();
        idle();

        assertEquals("open", PreferenceHelper.getString(Constants.gAppopenId, ""));
        assertFalse(PreferenceHelper.getBoolean(Constants.ISLoading, true));
    }
}
