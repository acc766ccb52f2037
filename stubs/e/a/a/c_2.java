// Stand-in for the chart library used by GraphActivity: a line chart of a dataset.
package e.a.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class c_2 {
	public final e.a.b.c_2 dataset;
	public final e.a.c.d_2 renderer;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public c_2(e.a.b.c_2 dataset, e.a.c.d_2 renderer) {
		this.dataset = dataset;
		this.renderer = renderer;
	}

	// Draws the axes, the titles and each series inside a w by h canvas
	public void draw(Canvas canvas, int w, int h) {
		e.a.c.d_2 r = renderer;
		float pad = 48, left = pad, top = pad, right = w - pad, bottom = h - pad;
		float sx = (right - left) / (float) (r.xMax - r.xMin), sy = (bottom - top) / (float) (r.yMax - r.yMin);
		// The axes cross at the origin, kept inside the plot
		float ox = Math.max(left, Math.min(right, left - (float) r.xMin * sx));
		float oy = Math.max(top, Math.min(bottom, bottom + (float) r.yMin * sy));
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(1);
		paint.setTextSize(24);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawLine(left, oy, right, oy, paint);
		canvas.drawLine(ox, top, ox, bottom, paint);
		canvas.drawText(r.b, w / 2f, pad * 0.6f, paint);
		canvas.drawText(r.K, w / 2f, h - pad * 0.3f, paint);
		canvas.save();
		canvas.rotate(-90, pad * 0.6f, h / 2f);
		canvas.drawText(r.L[0], pad * 0.6f, h / 2f, paint);
		canvas.restore();

		canvas.save();
		canvas.clipRect(left, top, right, bottom);
		for (int i = 0; i < dataset.series.size(); i++) {
			e.a.b.d_2 s = dataset.series.get(i);
			e.a.c.e_2 sr = r.y.get(i);
			paint.setColor(sr.a);
			paint.setStrokeWidth(sr.j);
			float px = 0, py = 0;
			for (int p = 0; p < s.x.size(); p++) {
				float x = left + (float) (s.x.get(p) - r.xMin) * sx, y = bottom - (float) (s.y.get(p) - r.yMin) * sy;
				if (p > 0) canvas.drawLine(px, py, x, y, paint);
				if (sr.h == d_2.CIRCLE) canvas.drawCircle(x, y, 3 + sr.j, paint);
				px = x;
				py = y;
			}
		}
		canvas.restore();
	}
}
