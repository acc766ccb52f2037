/*
 * Closes SingleFormulaActivity's loading dialog once a full-screen ad either loads or fails, and
 * on load shows the activity's interstitial. It keeps no state of its own: each callback reads the
 * dialog and the ad through the activity's static getters.
 */
package app.calc.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.meltetro.completechemistry.SingleFormulaActivity;

/**
 * Interstitial callbacks for SingleFormulaActivity; the loading dialog is dismissed in both
 * onAdLoaded and onError, so it closes either way.
 */
public class FormulaAdListener implements InterstitialAdListener {
    /**
     * Kept for the listener's whole life, so every callback reaches the activity that created it.
     */
    public final SingleFormulaActivity activity;

    public FormulaAdListener(SingleFormulaActivity activity) {
        this.activity = activity;
    }

    /**
     * The ad argument is not used; the ad shown is the interstitial held by the activity.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        SingleFormulaActivity.getLoadingDialog(activity).dismiss();
        // Called only after the dialog is dismissed.
        SingleFormulaActivity.getInterstitialAd(activity).show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        SingleFormulaActivity.getLoadingDialog(activity).dismiss();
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
