// Stand-in for the ad network's SDK, which is not rebuilt here: the banner sizes.
package com.facebook.ads;

public class f {
	public static final f b = new f();
}
