// Stand-in for the ad network's SDK, which is not rebuilt here: the interstitial's callbacks;
// a(ad) says the ad has loaded.
package com.facebook.ads;

public interface InterstitialAdListener {
	void a(Ad ad);

	void b(Ad ad);

	void c(Ad ad);

	void d(Ad ad);

	void e(Ad ad);

	void onError(Ad ad, AdError adError);
}
