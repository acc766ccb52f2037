// Stand-in for the ad network's SDK, which is not rebuilt here: environment data for a report.
package com.facebook.ads.b.o;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
	public Map<String, String> a = new HashMap<>();
}
