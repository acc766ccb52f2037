// Stand-in for the ad network's SDK, which is not rebuilt here: the banner sizes.
package com.facebook.ads;

public class AdSize {
	/**
	 * This size carries no width or height, unlike the SDK's sizes.
	 */
	public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
