// Stand-in for the chart library used by GraphActivity: the view that shows a chart.
package e.a;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class b_2 extends View {
	public final e.a.a.c_2 chart;

	public b_2(Context context, e.a.a.c_2 chart) {
		super(context);
		this.chart = chart;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		chart.draw(canvas, getWidth(), getHeight());
	}

	// Redraws the chart
	public void a() {
		invalidate();
	}
}
