// Stand-in for the chart library used by GraphActivity: the chart's titles, ranges and series renderers.
package e.a.c;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
	public String b = "", K = ""; // chart title, x-axis title
	public String[] L = {""}; // y-axis titles
	public boolean J, D, a;
	public final List<e_2> y = new ArrayList<>();
	// One scale is kept, so the scale arguments go unread.
	public double xMin, xMax, yMin, yMax;

	public void a(boolean a) {
		this.a = a;
	}

	public void b(double min, int scale) {
		xMin = min;
	}

	public void a(double max, int scale) {
		xMax = max;
	}

	public void d(double min, int scale) {
		yMin = min;
	}

	public void c(double max, int scale) {
		yMax = max;
	}

	// The number of series renderers
	public int a() {
		return y.size();
	}
}
