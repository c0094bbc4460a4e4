/*
 * A tap on the kimono image plays five voice clips in turn, one clip per tap, and then starts the
 * sequence over. The click handler keeps the position in the sequence, counts finished sequences
 * and stops the previous clip before each new one. After every second finished sequence it shows
 * an interstitial ad if one is loaded, and closing an ad loads the next one.
 */
package eu.zennerel.kamehameha;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pkmmte.view.CircularImageView;

public class MainActivity extends Activity {
    private InterstitialAd mInterstitialAd;

    private int turn = 0;
    private int nbOfKamehameha = 0;
    private int soundIds[] = new int[5];
    /**
     * Stream of the clip that is playing now, stopped on the next tap so that clips never overlap.
     */
    private int streamId;
    private SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Loads a fresh ad after each close, so that a later show has one ready.
                requestNewInterstitial();
            }
        });

        soundIds[0] = soundPool.load(this, R.raw.ka_1, 1);
        soundIds[1] = soundPool.load(this, R.raw.me_2, 2);
        soundIds[2] = soundPool.load(this, R.raw.ha_3, 3);
        soundIds[3] = soundPool.load(this, R.raw.me_4, 4);
        soundIds[4] = soundPool.load(this, R.raw.ha2, 5);

        CircularImageView kimonoShadow = findViewById(R.id.kimono_shadow);
        kimonoShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // after the fifth sound a full kamehameha is done: start over
                if (5 == turn) {
                    nbOfKamehameha++;
                    turn = 0;
                }
                // Stops the previous clip before the next starts; a tap during a clip cuts it
                // short.
                soundPool.stop(streamId);
                CircularImageView circularImageView = (CircularImageView) v;
                circularImageView.addShadow();
                circularImageView.setSelectorStrokeWidth(10);
                streamId = soundPool.play(soundIds[getNextTurn()], 1, 1, 0, 0, 1);
                // The first sequence ends with the count at 0, so no ad shows. On tap 6 the count
                // becomes 1, so tap 10 shows an ad.
                if (isOdd(nbOfKamehameha) && (5 == turn) && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        soundPool.release();
    }

    /**
     * Returns the current turn, then advances it. onClick resets turn at 5 before calling this, so
     * only indexes 0–4 reach soundIds.
     */
    private int getNextTurn() {
        if (5 == turn) {
            return turn;
        }
        return turn++;
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }

    private static boolean isOdd(int number) {
        // Tests the lowest bit.
        return (number & 1) != 0;
    }

}
