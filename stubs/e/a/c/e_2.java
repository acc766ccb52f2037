// Stand-in for the chart library used by GraphActivity: how one series is drawn.
package e.a.c;

public class e_2 {
	public int a; // colour
	public e.a.a.d_2 h; // point style
	public boolean f, k;
	public float j = 1f; // line width
}
