// Stand-in for the ad network's SDK, which is not rebuilt here: an interstitial that answers each
// load as loaded and shows nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m implements Ad {

	public static class Listeners {
		public InterstitialAdListener e;
	}

	public final Listeners a_5 = new Listeners();
	private boolean destroyed;

	public m(Context context, String placementId) {
	}

	// Loads the ad: the answer is posted, so it comes after the caller has set its listener.
	public void b() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (!destroyed && a_5.e != null) {
					a_5.e.a(m.this);
				}
			}
		});
	}

	// Shows the ad: there is nothing to show.
	public void c() {
	}

	// Destroys the ad; an answer not yet given is dropped.
	public void a() {
		destroyed = true;
	}
}
