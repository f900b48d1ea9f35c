/*
 * Robolectric tests of the path a user takes on start. The splash screen leads to the privacy
 * screen and the language screen until each has been accepted, then to the main screen. Each test
 * starts an activity, idles the main looper for 15 s so animations and delays finish, and reads
 * the next started intent. That intent is then used to build the next screen. The flags read and
 * written through PreferenceStore decide the route, so each test sets them first to choose its
 * starting point.
 */
package clean.xxx.cleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import clean.xxx.cleaner.language.LanguageActivity;
import clean.xxx.cleaner.main.activity.MainActivity;
import clean.xxx.cleaner.open.OpenActivity;
import clean.xxx.cleaner.open.PrivacyPolicyActivity;
import prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void firstRunGoesFromSplashThroughPrivacyAndLanguageToMain() {
        Intent next = startedBy(launch());
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        Activity privacy = start(PrivacyPolicyActivity.class, next);
        // The agree button only becomes visible after this tap, which the next assertion checks.
        privacy.findViewById(R.id.value_text).performClick();
        assertTrue(privacy.findViewById(R.id.asc_agree).isShown());
        privacy.findViewById(R.id.asc_agree).performClick();
        // Agreeing stores the privacy flag before the language screen is started.
        assertTrue(PreferenceStore.isPrivacyAccepted());
        next = startedBy(privacy);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());

        Activity language = start(LanguageActivity.class, next);
        language.findViewById(R.id.done).performClick();
        assertTrue(PreferenceStore.isLanguageChosen());
        assertEquals(MainActivity.class.getName(), startedBy(language).getComponent().getClassName());
    }

    @Test
    public void secondStartGoesFromSplashStraightToMain() {
        // With both flags set ahead of the splash screen, it skips the privacy and language
        // screens.
        PreferenceStore.getInstance().markSeen(PreferenceStore.KEY_PRIVACY_ACCEPTED);
        PreferenceStore.preferences().putString(PreferenceStore.KEY_LANGUAGE, "en");

        assertEquals(MainActivity.class.getName(), startedBy(launch()).getComponent().getClassName());
    }

    @Test
    public void splashStartsWhileAnEntryIsQueued() {
        // The splash screen must still route to privacy, and must not crash, while an entry sits
        // in the app's pending queue.
        Screens.withQueuedEntry(() -> assertEquals(PrivacyPolicyActivity.class.getName(),
                startedBy(launch()).getComponent().getClassName()));
    }

    @Test
    public void splashWaitsForTheLanguageWhenOnlyPrivacyIsAccepted() {
        // With privacy accepted but no language stored, the splash screen goes to the language
        // screen.
        PreferenceStore.getInstance().markSeen(PreferenceStore.KEY_PRIVACY_ACCEPTED);

        assertEquals(LanguageActivity.class.getName(), startedBy(launch()).getComponent().getClassName());
    }

    @Test
    public void languageGridOffersSevenLanguagesAndDoneSavesTheOneTapped() {
        // The stored language sets the starting choice. Exactly one of the seven grid cells must
        // then be marked selected.
        PreferenceStore.preferences().putString(PreferenceStore.KEY_LANGUAGE, "ja");
        LanguageActivity language = start(LanguageActivity.class, new Intent());
        RecyclerView grid = language.findViewById(R.id.list);
        idle();
        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals("ja", language.selectedLocale.getLanguage());
        int selected = 0;
        for (int i = 0; i < grid.getChildCount(); i++) {
            selected += grid.getChildAt(i).isSelected() ? 1 : 0;
        }
        assertEquals(1, selected);

        // Tapping cell 3 and then done stores "ko" as the language.
        grid.getChildAt(3).performClick();
        language.findViewById(R.id.done).performClick();
        assertEquals("ko", PreferenceStore.getLanguage());
    }

    @Test
    public void firstLaunchTimeIsRecordedOnceAndDoesNotTouchTheFlags() {
        AstonApp app = (AstonApp) RuntimeEnvironment.getApplication();
        long first = PreferenceStore.getInstance().getLong(-1L, "");
        assertTrue(first > 0);
        // Running onCreate a second time must leave the stored launch time as it was. It also sets
        // neither the privacy flag nor the language flag.
        app.onCreate();
        assertEquals(first, PreferenceStore.getInstance().getLong(-1L, ""));
        assertFalse(PreferenceStore.isPrivacyAccepted());
        assertFalse(PreferenceStore.isLanguageChosen());
    }

    @Test
    public void mainScreenShowsTheVersion() {
        MainActivity main = start(MainActivity.class, new Intent());
        TextView version = main.findViewById(R.id.version_text);
        assertNotNull(version);
        // The version text is the formatted version string with "1.0".
        assertEquals(main.getString(R.string.version, "1.0"), version.getText().toString());
    }

    private static Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return start(OpenActivity.class, intent);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // Unlike Screens.start, this registers no shared storage volume, which these screens do
        // not check.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
    }

    /** Lets the screen run its animations and delays, then returns the activity it started. */
    private static Intent startedBy(Activity activity) {
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fails with the screen's name when nothing was started within the 15 s of idle time.
        assertNotNull(activity.getClass().getSimpleName() + " started nothing", next);
        return next;
    }
}
