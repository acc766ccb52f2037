// Stand-in for the ad network's SDK, which is not rebuilt here: an interstitial that answers each
// load as loaded and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

	private InterstitialAdListener listener;
	private boolean destroyed;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	// Loads the ad: the answer is posted, so it comes after the caller has set its listener.
	public void loadAd() {
		// No request is made and onError is never called, unlike the SDK, which can report
		// onError.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed && listener != null) {
					listener.onAdLoaded(InterstitialAd.this);
				}
			}
		});
	}

	// Shows the ad: there is nothing to show.
	public void show() {
	}

	// Destroys the ad; an answer not yet given is dropped.
	public void destroy() {
		destroyed = true;
	}
}
