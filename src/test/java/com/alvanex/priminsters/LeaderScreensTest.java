/*
 * Checks SingleActivity and ShowActivity against the extras they are opened with. open() builds
 * either screen with the same five extras, and the tests read the views back or inspect the
 * intents each screen starts. ShowActivity is checked through its WebView: which URL it loads
 * depends on iswiki and the name, and whether its WebViewClient keeps links inside. Back is
 * expected to finish a screen only after the main Looper runs its posted work.
 */
package com.alvanex.priminsters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LeaderScreensTest {

    /**
     * An explicit intent carries all five extras, so the same helper serves both screens.
     */
    private static <T extends Activity> T open(Class<T> type, String name, boolean iswiki) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("name", name).putExtra("desp", "Pm India 2014>").putExtra("img", R.drawable.ind)
                .putExtra("desplarge", "Born: 17 September 1950").putExtra("iswiki", iswiki)).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String loadedUrl(String name, boolean iswiki) {
        // getLastLoadedUrl gives null when the WebView was never asked to load anything.
        return shadowOf((WebView) open(ShowActivity.class, name, iswiki).findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void detailScreenShowsTheLeader() {
        SingleActivity activity = open(SingleActivity.class, "Narendra Modi", false);
        assertEquals("Narendra Modi", text(activity, R.id.name));
        assertEquals("Pm India 2014>", text(activity, R.id.country));
        assertEquals("Born: 17 September 1950", text(activity, R.id.txtlargedesp));
        assertEquals(R.drawable.ind, shadowOf(((ImageView) activity.findViewById(R.id.img)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void profileAndArticleButtonsOpenThePage() {
        SingleActivity activity = open(SingleActivity.class, "Narendra Modi", false);
        activity.showtwitr(null);
        // Idling runs posted main-Looper work, because the profile screen may only start from such
        // a callback.
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Narendra Modi", profile.getStringExtra("name"));
        assertEquals(R.drawable.ind, profile.getIntExtra("img", 0));
        assertFalse(profile.getBooleanExtra("iswiki", true));

        activity.showwiki(null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("iswiki", false));
    }

    @Test
    public void pageScreenLoadsArticleOrProfile() {
        assertEquals("https://en.wikipedia.org/wiki/Narendra_Modi", loadedUrl("Narendra Modi", true));
        assertEquals("https://twitter.com/viktor_orban", loadedUrl("Viktor Orbán", false));
        // A name with no known page is expected to load nothing, leaving the URL null.
        assertNull(loadedUrl("Someone Else", false));
    }

    @Test
    public void pageScreenKeepsLinksInside() {
        ShowActivity activity = open(ShowActivity.class, "Narendra Modi", false);
        assertEquals("Narendra Modi", text(activity, R.id.name));
        WebView webView = activity.findViewById(R.id.webview);
        // A true return means the client handled the link itself, and the next check shows it
        // loaded the link in this same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.org/a"));
        assertEquals("https://example.org/a", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void backClosesEachScreenAfterTheAd() {
        for (Activity activity : new Activity[] {open(SingleActivity.class, "Narendra Modi", false),
                open(ShowActivity.class, "Narendra Modi", false)}) {
            activity.onBackPressed();
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }
}
