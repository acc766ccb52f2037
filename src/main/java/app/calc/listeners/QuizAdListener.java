/*
 * Closes QuizPageActivity's loading dialog once a full-screen ad either loads or fails, and on
 * load shows that ad. Unlike the other ad listeners, it reads the activity's loadingDialog and
 * fullScreenAd fields directly.
 */
package app.calc.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.meltetro.completechemistry.QuizPageActivity;

/**
 * Interstitial callbacks for QuizPageActivity; the loading dialog is dismissed in both
 * onAdLoaded and onError, so it closes either way.
 */
public class QuizAdListener implements InterstitialAdListener {
    /**
     * Kept for the listener's whole life, so every callback reaches the activity that created it.
     */
    public final QuizPageActivity activity;

    public QuizAdListener(QuizPageActivity activity) {
        this.activity = activity;
    }

    /**
     * The ad argument is not used; the ad shown is the activity's fullScreenAd.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        activity.loadingDialog.dismiss();
        // Called only after the dialog is dismissed.
        activity.fullScreenAd.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        activity.loadingDialog.dismiss();
        // Failure is only logged; nothing is shown or retried here.
        Log.d("FacebookFailed", "onError: ");
    }

    /**
     * The other callbacks take no action.
     */
    @Override
    public void onAdClicked(Ad ad) {}

    @Override
    public void onLoggingImpression(Ad ad) {}

    @Override
    public void onInterstitialDisplayed(Ad ad) {}

    @Override
    public void onInterstitialDismissed(Ad ad) {}
}
