// Stand-in for the ad network's SDK, which is not rebuilt here: what a_2 reads when it reports
// an exception.
package com.facebook.ads.b.z.f;

public final class b_2 {
	public static Object b;
	public static boolean d;

	public static void a(Throwable throwable) {
	}
}
