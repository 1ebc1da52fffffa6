/*
 * Makes the window full-screen without a title, saves the display's pixel size and dpi in static
 * fields, and then shows a DrowRuler that reads them.
 */
package com.teltavia.ruler;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

//定規を全画面で表示するActivity
public class MainActivity extends Activity {
	// static の宣言
	public static int width;
	public static int height;
	public static float xdpi;
	public static float ydpi;

	// 起動処理
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// デフォルトクラスから実行
		super.onCreate(savedInstanceState);

		// 全画面化
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// タイトルバーを非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// ウィンドウマネージャを取得
		WindowManager wm = getWindowManager();

		// ウィンドウマネージャから画面情報を取得
		Display disp = wm.getDefaultDisplay();

		// 画面の幅と高さを取得
		DisplayMetrics dm = new DisplayMetrics();
		disp.getMetrics(dm);

		// These fields are assigned before setContentView, so DrowRuler has real values rather
		// than zero when it first draws.
		xdpi = dm.xdpi;
		ydpi = dm.ydpi;

		// 幅と高さを取得
		width = dm.widthPixels;
		height = dm.heightPixels;

		// カスタムビューを生成して、メインビューに設定
		DrowRuler pad = new DrowRuler(this);

		setContentView(pad);
	}
}
