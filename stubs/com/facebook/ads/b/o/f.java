// Stand-in for the ad network's SDK, which is not rebuilt here: builds a report's map.
package com.facebook.ads.b.o;

import java.util.HashMap;
import java.util.Map;

public class f {
	public static Map<String, String> b(Map<String, String> data) {
		return new HashMap<>(data);
	}
}
