// Stand-in for the chart library used by GraphActivity: the dataset of series.
package e.a.b;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
	public final List<d_2> series = new ArrayList<>();

	public void a(d_2 s) {
		series.add(s);
	}

	public void b(d_2 s) {
		series.remove(s);
	}

	// The number of series
	public int b() {
		return series.size();
	}
}
