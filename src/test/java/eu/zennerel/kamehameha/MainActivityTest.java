/*
 * Robolectric tests drive MainActivity by clicking the kimono_shadow image, then check which
 * syllable sounds the shadowed SoundPool has played and how many times the stub InterstitialAd
 * logged a show.
 */
package eu.zennerel.kamehameha;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test starts from a freshly set up
     * activity with no taps counted.
     */
    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private ImageView kimonoShadow = activity.findViewById(R.id.kimono_shadow);

    @Test
    public void tapsPlayTheSyllablesInTurnAndStartOver() {
        assertNotNull(kimonoShadow.getDrawable());
        SoundPool soundPool = ReflectionHelpers.getField(activity, "soundPool");
        int[] sounds = {R.raw.ka_1, R.raw.me_2, R.raw.ha_3, R.raw.me_4, R.raw.ha2, R.raw.ka_1};
        for (int i = 0; i < 6; i++) {
            kimonoShadow.performClick();
            // Five taps play each syllable once; the sixth plays ka_1 again, so its count reaches
            // 2, showing the sequence starts over.
            assertEquals(i < 5 ? 1 : 2, shadowOf(soundPool).getResourcePlaybacks(sounds[i]).size());
        }
    }

    @Test
    public void adShowsAfterEverySecondKamehamehaAndReloads() {
        for (int tap = 1; tap <= 20; tap++) {
            kimonoShadow.performClick();
            // Integer division expects the first show at tap 10 and the second at tap 20; tap 15,
            // for example, gives 1.
            assertEquals(tap / 10, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }
}
