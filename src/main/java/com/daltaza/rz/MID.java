/*
 * Hosts the game view as a full-screen landscape activity and sets up the in-app purchase library
 * with a listener and handler. Touch events are reduced to single coordinates and passed to MC's
 * touch methods, with a 10 ms wait after each. onPause pauses the matching music, records the
 * current screen and switches MC to screen -11, whose touch-up later returns to the recorded
 * screen. The back key opens a confirm dialog that saves and ends the process, and jifei starts
 * one of four purchase orders.
 */
package com.daltaza.rz;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import mm.purchasesdk.Purchase;

public class MID extends Activity {

	private static MID mmid = null;
	private MC mc; // 游戏类

	ViewGroup.LayoutParams lp;
	private LinearLayout layout;
	private LinearLayout lay;
	private final int TIME = 10; // 触屏事件处理后的等待时间（毫秒）
	private Object object;
	private ProgressDialog mProgressDialog;

	// 游戏购买句柄
	public static Purchase pur;
	private Context context;
	// 游戏购买回调句柄
	IAPListener iapl;
	// 计费代码
	public static final String PEYCODE_1 = "YOUR_PAYCODE_1";
	public static final String PEYCODE_2 = "YOUR_PAYCODE_2";
	public static final String PEYCODE_3 = "YOUR_PAYCODE_3";
	public static final String PEYCODE_4 = "YOUR_PAYCODE_4";

	// 应用ID＆业务秘钥
	public static final String APP_ID = "YOUR_APP_ID";
	public static final String APP_KEY = "YOUR_APP_KEY";

	/**
	 * Set by onPause and exit, and read by MC on the -11 screen to restore the previous screen.
	 */
	private int oldCanvasCount; // 旧的画布
	private int musicId;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before new MC(this): the MC constructor calls initCanvas, which reads the
		// display size through MID.get().
		mmid = this;
		musicId = -1;
		mc = new MC(this);
		object = new Object();
		// requestWindowFeature inside noTitle must run before setContentView, or Android throws.
		noTitle();
		screenLandscape();
		fullScreen();

		setContentView(mc);

		context = this;

		// 初始化移动基地购买包
		IAPHandler iapHandler = new IAPHandler(this);
		iapl = new IAPListener(this, iapHandler);
		// 获取游戏购买句柄
		pur = Purchase.getInstance();
		// Setup failures are only printed, so the game still starts if the purchase library cannot
		// initialize.
		try {
			// 初始化游戏购买参数，并监听购买结果
			pur.setAppInfo(APP_ID, APP_KEY);
			pur.setTimeout(3000, 3000);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			// 请求初始化网络，传入全局句柄，监听购买结果
			pur.init(this, iapl);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static MID get() {
		return mmid;
	}

	public int getOldCanvas() {
		return oldCanvasCount;
	}

	public boolean onTouchEvent(MotionEvent e) {
		int _x2 = 0, _y2 = 0;
		// The coordinates of the pointer that went down or up, read only when more than one is
		// down. Otherwise they stay 0.
		int pCount = e.getPointerCount();
		if (pCount > 1) {
			_x2 = (int) e.getX(e.getActionIndex());
			_y2 = (int) e.getY(e.getActionIndex());
		}
		int _x = (int) e.getX(0);
		int _y = (int) e.getY(0);
		// A second finger's down and up go through the same touchDown and touchUp as the first
		// finger, using that finger's position; moves always report pointer 0.
		switch (e.getActionMasked()) {
		case MotionEvent.ACTION_UP:
			mc.touchUp(_x, _y);
			break;
		case MotionEvent.ACTION_DOWN:
			mc.touchDown(_x, _y);
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			mc.touchDown(_x2, _y2);
			break;
		case MotionEvent.ACTION_POINTER_UP:
			mc.touchUp(_x2, _y2);
			break;
		case MotionEvent.ACTION_MOVE:
			mc.touchMove(_x, _y);
			break;
		}

		// Waiting up to TIME ms on the event thread after each event spaces out how fast touches
		// reach MC; the event is always reported as consumed.
		synchronized (object) {
			try {
				object.wait(TIME);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			return true;
		}
	}

	public void onPause() {
		super.onPause();
		// Saved so the first tap on the -11 screen can return here, unless -11 is already shown.
		// The screen switches to -11 after the matching music is paused.
		if (mc.canvasIndex != -11)
			oldCanvasCount = mc.canvasIndex;
		// Screens 1 to 9 use track 1 and screen 20 uses track 2; other screens pause no music.
		switch (mc.canvasIndex) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
			mc.gs.pauseMusic(1);
			break;
		case 20:
			mc.gs.pauseMusic(2);
			break;
		}
		mc.canvasIndex = -11;
	}

	public void onDestroy() {
		super.onDestroy();
		// Saves before System.exit ends the process.
		mc.saveAll();
		System.exit(0);
		finish();
	}

	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean b;
		switch (kCode) {
		// Returning true consumes the key, so these keys do nothing further.
		case KeyEvent.KEYCODE_HOME:
		case KeyEvent.KEYCODE_DPAD_CENTER:
			b = true;
			break;
		case KeyEvent.KEYCODE_BACK:// 返回键
			// On the listed screens back opens the exit dialog; on any other screen it is still
			// consumed and does nothing.
			switch (mc.canvasIndex) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 20:
			case -11:
			case 21:
			case 22:
			case 23:
			case 24:
			case -21:
			case 11:
			case 12:
			case 13:
			case 26:
			case 25:
				exit();
				b = true;
				break;
			default:
				b = true;
			}
			break;
		// 音量键
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			// Volume and call keys return false so the system handles them, for example by
			// adjusting the volume.
			b = false;
			break;
		case KeyEvent.KEYCODE_VOLUME_UP:
			b = false;
			break;
		case KeyEvent.KEYCODE_VOLUME_MUTE:
			b = false;
			break;
		case KeyEvent.KEYCODE_CALL: // 拨号键
			b = false;
			break;
		default:
			b = false;
			break;
		}
		return b;
	}

	/**
	 * 设置游戏无标题
	 */
	public void noTitle() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	/**
	 * 横屏
	 */
	public void screenLandscape() {
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/**
	 * 全屏
	 */
	public void fullScreen() {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * 提示是否退出游戏
	 */
	public void exit() {
		// The current screen is recorded unless oldCanvasCount is 100 or the -11 screen, which
		// returns to the screen already recorded, is shown.
		if (oldCanvasCount != 100 && mc.canvasIndex != -11)
			oldCanvasCount = mc.canvasIndex;
		new AlertDialog.Builder(this)
				.setTitle("游戏退出")
				.setMessage("确定退出游戏")
				.setNegativeButton("取消",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
							}
						})
				.setNeutralButton("确定",// 添加确定按钮
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Confirm saves, then runs onDestroy, which saves again and ends
								// the process; cancel only closes the dialog.
								mc.saveAll();
								onDestroy();
							}
						}).show();
	}

	public void jifei(int id) {
		// Ids 1 to 4 map to the four pay codes, with results reported to iapl; any other id orders
		// nothing, and an exception thrown by order is dropped.
		switch (id) {
		case 1:
			try {
				// 调用购买接口接口
				pur.order(context, PEYCODE_1, iapl);
			} catch (Exception e) {
			}
			break;
		case 2:
			try {
				// 调用购买接口接口
				pur.order(context, PEYCODE_2, iapl);
			} catch (Exception e) {
			}
			break;
		case 3:
			try {
				// 调用购买接口接口
				pur.order(context, PEYCODE_3, iapl);
			} catch (Exception e) {
			}
			break;
		case 4:
			try {
				// 调用购买接口接口
				pur.order(context, PEYCODE_4, iapl);
			} catch (Exception e) {
			}
			break;
		}
	}

	public void dismissProgressDialog() {
		// Dismisses only when a dialog exists and is showing; otherwise it does nothing.
		if (null != mProgressDialog && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
	}
}
