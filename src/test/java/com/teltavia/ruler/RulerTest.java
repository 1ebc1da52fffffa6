/*
 * Launches MainActivity under Robolectric at the density set in @Config and checks the window
 * flags and the static screen metrics MainActivity exposes. It then records every rectangle, line
 * and text call that DrowRuler.onDraw makes on a stub Canvas as strings. The test builds the
 * expected list in the same order: frame, centimetre ticks, half-centimetre ticks, millimetre
 * ticks, then labels. Any change to the drawing order therefore fails the comparison.
 */
package com.teltavia.ruler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// 254 dpi は 1cm あたり 100px
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h800dp-254dpi")
public class RulerTest {

	/**
	 * JUnit creates a new instance for each test method, so each test gets a freshly set-up
	 * activity.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	/**
	 * The first child of the content frame is the view that the activity passed to setContentView.
	 */
	private final View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

	@Test
	public void launch() {
		assertEquals(34, activity.getApplicationInfo().targetSdkVersion); // AndroidManifest.xml
		Window window = activity.getWindow();
		assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
		assertNull(activity.getActionBar());
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		assertEquals(dm.widthPixels, MainActivity.width);
		assertEquals(dm.heightPixels, MainActivity.height);
		assertEquals(254f, MainActivity.xdpi, 0);
		assertEquals(254f, MainActivity.ydpi, 0);
		assertTrue(content instanceof DrowRuler);
	}

	@Test
	public void drawRuler() {
		List<String> drawn = new ArrayList<>();
		((DrowRuler) content).onDraw(new Canvas() {
			@Override
			public void drawRect(RectF rect, Paint paint) {
				drawn.add(rect.toString());
			}

			@Override
			public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
				drawn.add(x0 + "," + y0 + "-" + x1 + "," + y1);
			}

			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				drawn.add(text + "@" + x + "," + y);
			}
		});
		int w = MainActivity.width;
		int h = MainActivity.height;
		// This guard makes sure c reaches 1000, so the label branch without a leading space is
		// exercised.
		assertTrue(h - 70 > 1000);
		// The frame is inset 10 from the top and right and 60 from the bottom, and it is 190 wide.
		List<String> want = new ArrayList<>(List.of(new RectF(w - 200, 10, w - 10, h - 60).toString()));
		ticks(want, w - 110, 0, h - 70, 100); // cm
		ticks(want, w - 95, 50, h - 105, 100); // 0.5, 1.5 … cm
		ticks(want, w - 80, 0, h - 70, 10); // mm
		for (int c = 100; c < h - 70; c += 100) {
			// Labels below 10 get a leading space, and each sits 15 below its tick; for example,
			// c=300 gives " 3@" then (w-170.0),325.0.
			want.add((c < 1000 ? " " : "") + c / 100 + "@" + (w - 170f) + "," + (25f + c));
		}
		assertEquals(want, drawn);
	}

	private static void ticks(List<String> want, int x, int from, int to, int step) {
		for (int c = from; c < to; c += step) {
			// Every tick runs to the right margin at y=10+c; for example, x=w-80 and c=20 give
			// "w-80.0,30.0-(w-10.0),30.0".
			want.add((float) x + "," + (10f + c) + "-" + (MainActivity.width - 10f) + "," + (10f + c));
		}
	}
}
