// Stand-in for the chart library used by GraphActivity: the point styles.
package e.a.a;

public enum d_2 {
	CIRCLE
}
