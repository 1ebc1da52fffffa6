/*
 * Draws a vertical centimetre ruler near the right edge of the screen, using the screen size and
 * vertical dpi that MainActivity stores in static fields before creating this view. Each draw
 * outlines the ruler, draws cm, half-cm and 0.1 cm ticks downward from y = 10, then labels each cm
 * tick.
 */
package com.teltavia.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;

//View本体
public class DrowRuler extends View {

	// コンストラクタ
	public DrowRuler(Context context) {
		super(context);
		setBackgroundColor(Color.WHITE);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// ペイントオブジェクトを取得する
		Paint paint = createPaint();

		paint.setAntiAlias(true);
		paint.setStrokeWidth(3); // 線の幅

		// These static values are zero until MainActivity's onCreate assigns them.
		int w = MainActivity.width;
		int h = MainActivity.height;
		// dpi から 1cm あたりのピクセル数を求める
		float y = (float) (MainActivity.ydpi / 2.54); // cm

		// 範囲で囲む
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLACK);
		canvas.drawRect(drowRectRuler(w, h), paint);

		// ここから目盛り
		// メモリ cm
		float count = 0;
		paint.setStrokeWidth(2); // 線の幅
		// With ydpi 254, y is 100 px per cm, so ticks fall at 10, 110, 210 and onward while 10 +
		// count stays below h - 60, the rectangle's bottom.
		for (; count < h - 70; count += y) {
			canvas.drawLine(w - 110, 10 + count, w - 10, 10 + count, paint);
		}

		// ここで挟み込む
		// メモリ 半cm
		count = 0;
		paint.setStrokeWidth(2); // 線の幅
		boolean half = false;
		for (; count < h - 105; count += y / 2) {
			// The flag skips every other half step, so only the 0.5, 1.5 and later marks get this
			// medium tick and whole-cm marks are not redrawn.
			if (half) {
				canvas.drawLine(w - 95, 10 + count, w - 10, 10 + count, paint);
				half = false;
			} else {
				half = true;
			}
		}


		// 今度は０．１ｃｍ表示
		count = 0;
		paint.setStrokeWidth(1); // 線の幅
		for (; count < h - 70; count += y / 10) {
			canvas.drawLine(w - 80, 10 + count, w - 10, 10 + count, paint);
		}

		//ここからCM数文字を表示。
		count = y;

		// 太字の描画
		paint.setTextSize(48);
		paint.setColor(Color.BLACK);
		paint.setTypeface(Typeface.DEFAULT_BOLD);
		paint.setAntiAlias(true);

		// Labels start at count = y, so "1" sits beside the first tick below zero, and one-digit
		// numbers get a leading space.
		for (int x = 1; count < h - 70; x++) {
			if (x < 10) {
				canvas.drawText(" " + Integer.toString(x), w - 170, 25 + count,
						paint);
			} else {
				canvas.drawText(Integer.toString(x), w - 170, 25 + count, paint);
			}
			count += y;
		}
	}

	private RectF drowRectRuler(int w, int h) {
		return new RectF(w - 200, 10, w - 10, h - 60);
	}

	private Paint createPaint() {
		return new Paint();
	}



}
