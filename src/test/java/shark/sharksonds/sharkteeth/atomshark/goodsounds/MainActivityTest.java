/*
 * Robolectric tests that start MainActivity and check the grid RecyclerView found by
 * R.id.mainGrid. They check the grid's pictures and order, what a cell tap opens and plays, and
 * that tapping the detail view brings the grid back. start builds a fresh activity before each
 * test. tapCell clicks a grid child and runs the main looper so the fragment transaction commits.
 * It then looks the new fragment up by its "detailed" tag.
 */
package shark.sharksonds.sharkteeth.atomshark.goodsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Activity activity;
    private RecyclerView grid;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.mainGrid);
    }

    /**
     * the drawable's shadow records the resource id it was loaded from, so tests compare ids
     * rather than bitmaps.
     */
    private int shownResId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private DetailedView tapCell(int i) {
        grid.getChildAt(i).performClick();
        // a fragment transaction commit only runs on the main looper, so without idling here
        // findFragmentByTag would still return null.
        shadowOf(Looper.getMainLooper()).idle();
        return (DetailedView) activity.getFragmentManager().findFragmentByTag("detailed");
    }

    @Test
    @Config(qualifiers = "h700dp")
    public void startShowsTheCreaturesSmallPicturesInOrder() {
        assertTrue(activity.getApplication() instanceof AppController);
        int[] small = {R.drawable.a1, R.drawable.b1, R.drawable.c1, R.drawable.d1, R.drawable.e1,
                R.drawable.f1, R.drawable.g1, R.drawable.h1, R.drawable.j1, R.drawable.k1,
                R.drawable.l1, R.drawable.m1, R.drawable.n1, R.drawable.o1, R.drawable.r1};
        assertEquals(small.length, grid.getChildCount());
        for (int i = 0; i < small.length; i++) {
            assertEquals(small[i], shownResId((ImageView) grid.getChildAt(i)));
        }
    }

    @Test
    public void tapOpensTheCreatureAndPlaysItsSound() {
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // expected playback volume is the set level divided by the stream maximum; with a maximum
        // of 15 that is 3 / 15 = 0.2.
        float volume = 3f / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // cell 4 is the fifth creature, whose small picture is e1, so its detail should show e2
        // and have added one back-stack entry.
        DetailedView detail = tapCell(4);
        assertEquals(R.drawable.e2, shownResId(detail.getView().findViewById(R.id.expandedImageView)));
        assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());

        ShadowSoundPool pool = shadowOf(detail.soundPool);
        // playback is expected only once the pool reports R.raw._1 loaded successfully, so the
        // load callback is fired here by hand.
        pool.notifyResourceLoaded(R.raw._1, true);
        assertTrue(pool.wasResourcePlayed(R.raw._1));
        ShadowSoundPool.Playback playback = pool.getResourcePlaybacks(R.raw._1).get(0);
        assertEquals(volume, playback.leftVolume, 1e-6);
        assertEquals(volume, playback.rightVolume, 1e-6);
    }

    /**
     * runs with FrameworkBackPress so that back handling during the tap pops the fragment back
     * stack.
     */
    @Test
    @Config(shadows = FrameworkBackPress.class)
    public void tapOnTheCreatureReturnsToTheGrid() {
        DetailedView detail = tapCell(1);
        detail.getView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getFragmentManager().findFragmentByTag("detailed"));
        // removing the detail fragment must also clear its pic field, and the grid must be visible
        // again.
        assertNull(detail.pic);
        assertTrue(grid.isShown());
    }

    /** Hands onBackPressed back to the framework's own method, which pops the back stack first. */
    @Implements(Activity.class)
    public static class FrameworkBackPress extends ShadowActivity {
        @RealObject Activity real;

        @Implementation
        @Override
        protected void onBackPressed() {
            // the @Direct reflector calls Activity's own onBackPressed past the shadow, so this
            // call does not come back into this method.
            reflector(ActivityReflector.class, real).onBackPressed();
        }
    }

    @ForType(Activity.class)
    interface ActivityReflector {
        @Direct
        void onBackPressed();
    }
}
