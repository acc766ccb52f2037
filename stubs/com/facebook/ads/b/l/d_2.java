// Stand-in for the ad network's SDK, which is not rebuilt here: sends an exception report, which
// goes nowhere.
package com.facebook.ads.b.l;

import android.content.Context;

import java.util.Map;

public class d_2 {
	public static void a(Exception exception, Context context, Map<String, String> data) {
	}
}
