// Stand-in for the ad network's SDK, which is not rebuilt here: a banner view that shows nothing
// and takes no room.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class i extends LinearLayout {

	public i(Context context, String placementId, f size) {
		super(context);
	}

	// Loads the banner: there is none to load.
	public void b() {
	}

	// Destroys the banner.
	public void a() {
	}
}
