// Stand-in for the chart library used by GraphActivity: one series of points.
package e.a.b;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
	public final String title;
	public final List<Double> x = new ArrayList<>(), y = new ArrayList<>();

	public d_2(String title) {
		this.title = title;
	}

	// Adds the point (x, y)
	public void a(double x, double y) {
		this.x.add(x);
		this.y.add(y);
	}
}
