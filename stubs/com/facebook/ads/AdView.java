// Stand-in for the ad network's SDK, which is not rebuilt here: a banner view that shows nothing
// and takes no room.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout {

	/**
	 * The placement id and size are ignored, whereas the SDK requests a banner for them.
	 */
	public AdView(Context context, String placementId, AdSize size) {
		super(context);
	}

	// Loads the banner: there is none to load.
	public void loadAd() {
	}

	public void destroy() {
	}
}
