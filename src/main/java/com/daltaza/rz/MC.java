/*
 * Runs the game on a SurfaceView: the constructor stores itself and the context in static fields,
 * builds every screen and manager object, reads the save data and writes it straight back, then
 * starts a thread that runs run() forever. The integer canvasIndex selects the active screen, and
 * _onDraw, upDate, touchDown, touchUp and touchMove each switch on it to reach that screen's
 * object. Each frame is drawn into a fixed 800x480 bitmap and then scaled onto the window, and
 * touch coordinates are scaled back into that 800x480 space. MID.get() must already return the
 * activity before construction, because initCanvas reads the window size through it.
 */
package com.daltaza.rz;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MC extends SurfaceView implements Runnable {
	// 全局参数
	// 己方坐标
	public int cx, cy;
	public static final boolean SHOW_FPS = false;

	private SurfaceHolder _holder;
	private Canvas canvas;
	/**
	 * Set in the constructor and returned by get(), so other classes reach the single game view
	 * statically.
	 */
	public static MC mmc;
	public static Context context;

	// 静态量
	public static final int BACK_COLOR = 0xFF000000;
	public static final int SCREEN_HIGHT = 480;
	public static final int SCREEN_WIDTH = 800;

	/**
	 * Bounds used by screenCX and screenCY; since both Y bounds are 0, cy is always clamped to 0.
	 */
	public static final int SCREEN_CYMAX = 0;
	public static final int SCREEN_CYMIN = 0;
	public static final int SCREEN_CXMAX = 100000;
	public static final int SCREEN_CXMIN = 0;

	// 界面自动调节始末坐标
	private int windowH;
	private int windowW;
	private Rect oldRect;
	private Rect newRect;
	// 其他
	public int canvasIndex;
	public int round; // 关
	public int round_small; // 小关
	int atx, aty; // 触屏坐标
	/**
	 * Starts at 1 in init and is then replaced by save slot 64 in loadAll.
	 */
	int isOne;	//最后一关全部通关参数
	boolean isMusic; // 是否播放音乐
	private PaintFlagsDrawFilter pfdf;
	private Paint paint;

	// 画布参数
	private Bitmap huan_chong; // 画布

	/**
	 * Draws into huan_chong; every screen's render call targets this offscreen bitmap rather than
	 * the surface canvas.
	 */
	private Canvas pen;

	private float fps;

	/**
	 * Volatile so the render thread sees pauseGame and restartGame calls from other threads on its
	 * next check; while true the loop draws and updates nothing.
	 */
	private volatile boolean isPause; // 是否暂停
	// 游戏画面类
	Menu menu; // 菜单画面
	Shop shop; // 商店画面
	Chengjiu cj; // 成就画面
	BackGound bg; // 游戏背景
	TopGound tg; // 顶层背景
	SelectGuanDa sgd; // 选择大关画面
	SelectGuanXiao sgx; // 选择小关画面
	Bangzhu bz; // 帮助画面
	Bangzhu1 bz1; // 帮助画面
	Loading loading; // 读关
	ZanTing zt; // 暂停画面
	GameOver over; // 游戏失败画面
	Win win; // 成功通关画面
	About about; // 关于界面

	Player player; // 主角
	NPCManager npcm; // NPC管理类
	Map map; // 地图管理类
	ZDManager zdm; // 子弹管理类
	UI ui; // UI管理类
	JiFen jf; // 积分管理类
	DJManager djm; // 道具管理类
	TXManager txm; // 特效管理类
	Bisha bisha; // 大招管理类
	BangzhuLoading bzloading; // 帮助读关
	Goumai gm;// 游戏购买界面
	SavaAll sa; // 数据存盘处理
	GameSound gs; // 游戏音效管理

	Fuhuo fh;//复活类

	ChengjiuTishi ct;//成就提示类

	/**
	 * 游戏类构造函数
	 */

	public MC(Context _context) {
		super(_context);
		context = _context;

		// Assigned before init so MC.get() already returns this view while the screen objects are
		// constructed.
		mmc = this;
		_holder = this.getHolder();
		init();
		// The render thread starts only after init has assigned every screen field, so run does
		// not meet them unset.
		new Thread(this).start();
	}

	/**
	 * 游戏的初始化函数
	 */
	public void init() {
		initCanvas();
		// 初始化
		canvasIndex = 0;
		isMusic = true;
		isOne = 1;
		cy = 0;
		cx = 0;
		about = new About();
		menu = new Menu();
		txm = new TXManager();
		djm = new DJManager();
		npcm = new NPCManager();

		sgd = new SelectGuanDa();
		sgx = new SelectGuanXiao();

		shop = new Shop();
		ui = new UI();
		player = new Player();
		zdm = new ZDManager();
		jf = new JiFen();
		bg = new BackGound();
		tg = new TopGound();
		map = new Map();
		bisha = new Bisha();
		win = new Win();
		over = new GameOver();
		zt = new ZanTing();
		loading = new Loading();
		bz = new Bangzhu();
		bz1 = new Bangzhu1();
		bzloading = new BangzhuLoading();
		cj = new Chengjiu();

		sa = new SavaAll();

		gs = new GameSound();
		fh = new Fuhuo();
		ct = new ChengjiuTishi();
		gm=new Goumai();
		
		// loadAll fills the score, shop, player, achievement and level objects, so it needs jf,
		// shop, player, cj and sgx to exist and runs last; saveAll then writes the same values
		// back.
		loadAll();// 读档
		saveAll();

	}

	/**
	 * 切换游戏不同的画布
	 */
	public void changeCanvas(int changeState) {
		// Only state 0 is handled: it starts music track 1 when music is on and moves to the menu
		// (screen 1). upDate calls it while canvasIndex is 0, so the first frame is blank and the
		// menu draws from the second.
		switch (changeState) {
		case 0:// 启动画面
			if (isMusic) {
				gs.startMusic(1, 1);
			}
			canvasIndex = 1;
			break;
		}
	}

	/**
	 * 用来画图
	 */
	public void _onDraw() {
		paint.setColor(BACK_COLOR);
		// The screen's render runs after initBackGound has filled the bitmap black.
		switch (canvasIndex) {
		case -21:
			gm.render(pen, paint);
			break;
		case -11:
			// Screen -11 is the resume prompt that MID.onPause switches to; touchUp on it restores
			// the earlier screen.
			paint.setTextSize(30);// 绘制文字大小
			paint.setColor(Color.WHITE);// 绘制文字颜色
			pen.drawText("点击屏幕继续游戏", 210, 230, paint);
			paint.reset();
			break;
		case 0:
			break;
		case 1:
			menu.render(pen, paint);
			break;
		case 2:
			sgd.render(pen, paint);
			break;
		case 3:
			sgx.render(pen, paint);
			break;
		case 4:
			shop.render(pen, paint);
			break;
		case 5:
			loading.render(pen, paint);
			break;
		case 6:
			bzloading.render(pen, paint);
			break;
		case 7:
			bz.render(pen, paint);
			break;
		case 8:
			bz1.render(pen, paint);
			break;
		case 9:
			cj.render(pen, paint);
			break;
		case 10:
			about.render(pen, paint);
			break;

		case 20:
			// Gameplay draws the map first and the UI over it.
			map.render(pen, paint);
			ui.render(pen, paint);
			break;
		case 21:
			bisha.render(pen, paint);
			break;
		case 22:
			win.render(pen, paint);
			break;
		case 23:
			over.render(pen, paint);
			break;
		case 24:
			zt.render(pen, paint);
			break;

		case 233:
			fh.render(pen, paint);
			break;
		}

		// Drawn on every screen after the screen's own render, so the achievement prompt sits on
		// top.
		ct.render(pen, paint);
		paint.reset();

	}

	/**
	 * 更新类 用来给图片赋值
	 */
	public void upDate() {
		// Screens 8, 24, 233 and -11 have no case here, so they are drawn each frame but nothing
		// is updated for them except ct.
		switch (canvasIndex) {
		case -21:
			gm.upDate();
			break;
		case 0:
			changeCanvas(0);
			break;
		case 1:
			menu.upDate();
			break;
		case 2:
			sgd.upDate();
			break;
		case 3:
			sgx.upDate();
			break;
		case 4:
			shop.upDate();
			break;
		case 5:
			loading.upDate();
			break;
		case 6:
			bzloading.upDate();
			break;
		case 7:
			// The help screen also runs the full set of gameplay managers, in the same order as
			// screen 20.
			bz.upDate();
			npcm.upDate();
			map.upDate();
			ui.upDate();
			player.upDate();
			zdm.upDate();
			djm.upDate();
			txm.upDate();
			break;
		case 9:
			cj.upDate();
			break;
		case 10:
			about.upDate();
			break;
		case 20:
			npcm.upDate();
			map.upDate();
			ui.upDate();
			player.upDate();
			zdm.upDate();
			djm.upDate();
			txm.upDate();
			break;
		case 21:
			bisha.upDate();
			break;
		case 22:
			win.upDate();
			break;
		case 23:
			over.upDate();
			break;
		}
		ct.upDate();
	}

	// 控制游戏的帧数
	public void run() {
		long startTime, endTime;
		// countTime sums frame durations in ms toward one second; countNum counts the frames in
		// that span.
		int countTime = 0;
		int countNum = 0;
		while (true) {
			try {
				// While paused nothing is drawn or updated, and the loop checks the flag again
				// immediately.
				if (isPause) {
				} else {
					startTime = System.currentTimeMillis();
					canvas = _holder.lockCanvas(null);
					try {
						// Drawing comes before updating, so each frame shows the state left by the
						// previous frame's update.
						lastDraw(canvas);
						upDate();
					} finally {
						// Posted even when the frame throws, so the surface is not left locked.
						if (canvas != null) {
							_holder.unlockCanvasAndPost(canvas);
						}
					}
					canvas = null;
					endTime = System.currentTimeMillis();
					countNum++;
					// Frames are padded to 30 ms. Example: a frame taking 12 ms sleeps 18 ms and
					// adds 30; after 34 such frames countTime is 1020, so fps becomes 34 and both
					// counters reset. A frame taking 45 ms sleeps nothing and adds 45.
					if (30 - (endTime - startTime) > 0) {
						Thread.sleep(30 - (endTime - startTime));
						countTime += 30;
					} else
						countTime += (endTime - startTime);
					if (countTime >= 1000) {
						fps = countNum;
						countNum = 0;
						countTime = 0;
					}
				}

			} catch (Exception _e) {
				_e.printStackTrace();
				// Waits a frame before trying again, as a drawn frame does.
				SystemClock.sleep(30);
			}

		}

	}

	/**
	 * 触屏处理函数
	 */
	public void touchDown(int _x, int _y) {
		// Raw window coordinates are scaled into the 800x480 bitmap space before dispatch and kept
		// in atx and aty.
		atx = autoX(_x);
		aty = autoY(_y);
		// Screens without a case here, such as the menu and -11, react to touches only on
		// touch-up.
		switch (canvasIndex) {
		case -21:
			gm.touchDown(atx, aty);
			break;
		case 2:
			sgd.touchDown(atx, aty);
			break;
		case 3:
			sgx.touchDown(atx, aty);
			break;
		case 4:
			shop.touchDown(atx, aty);
			break;
		case 7:
			bz.touchDown(atx, aty);
			break;
		case 8:
			bz1.touchDown(atx, aty);
			break;
		case 9:
			cj.touchDown(atx, aty);
			break;
		case 20:
			player.touchDown(atx, aty);
			break;
		case 22:
			win.touchDown(atx, aty);
			break;
		case 23:
			over.touchDown(atx, aty);
			break;
		case 24:
			zt.touchDown(atx, aty);
			break;
		}
	}

	/**
	 * 触屏单击事件
	 */
	public void touchUp(int _x, int _y) {
		atx = autoX(_x);
		aty = autoY(_y);
		switch (canvasIndex) {
		case -21:
			gm.touchUp(atx, aty);
			break;
		case -11:
			// Returns to the screen saved by MID.onPause and restarts the music that matches it:
			// track 1 for screens 1 to 6 and 9, the world's track 2 for screen 20.
			int oldCanvas = MID.get().getOldCanvas();
			canvasIndex = oldCanvas;
			switch (oldCanvas) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 9:
				if (isMusic) {
					gs.startMusic(1, 0);
				}
				break;
			case 20:
				if (isMusic) {
					gs.startMusic(2, 1);
				}
				break;
			}

			break;

		case 1:
			menu.touchUp(atx, aty);
			break;
		case 2:
			sgd.touchUp(atx, aty);
			break;
		case 3:
			sgx.touchUp(atx, aty);
			break;
		case 4:
			shop.touchUp(atx, aty);
			break;
		case 9:
			cj.touchUp(atx, aty);
			break;
		case 10:
			about.touchUp(atx, aty);
			break;

		case 20:
			player.touchUp(atx, aty);
			break;
		case 22:
			win.touchUp(atx, aty);
			break;
		case 23:
			over.touchUp(atx, aty);
			break;
		case 24:
			zt.touchUp(atx, aty);
			break;
		case 233:
			fh.touchUp(atx, aty);
			break;

		}
	}

	/**
	 * 触屏移动事件
	 */
	public void touchMove(int _x, int _y) {
		atx = autoX(_x);
		aty = autoY(_y);
		// Only screens -21, 2, 4, 9, 20, 22, 23 and 24 receive moves.
		switch (canvasIndex) {
		case -21:
			gm.touchMove(atx, aty);
			break;
		case 2:
			sgd.touchMove(atx, aty);
			break;
		case 4:
			shop.touchMove(atx, aty);
			break;
		case 9:
			cj.touchMove(atx, aty);
			break;
		case 20:
			player.touchMove(atx, aty);
			break;
		case 22:
			win.touchMove(atx, aty);
			break;
		case 23:
			over.touchMove(atx, aty);
			break;
		case 24:
			zt.touchMove(atx, aty);
			break;
		}
	}

	/**
	 * 返回自身对象
	 */
	public static MC get() {
		return mmc;
	}

	/**
	 * 初始化画布
	 */
	public void initCanvas() {
		pfdf = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
				| Paint.FILTER_BITMAP_FLAG);
		paint = new Paint();
		// ARGB_8888 offscreen buffer at the fixed 800x480 game size; every screen draws into it in
		// these coordinates.
		huan_chong = Bitmap.createBitmap(SCREEN_WIDTH, SCREEN_HIGHT,
				Bitmap.Config.ARGB_8888);
		pen = new Canvas(huan_chong);

		// 取窗口的宽度
		windowW = MID.get().getWindowManager().getDefaultDisplay().getWidth();
		// 取窗口的高度
		windowH = MID.get().getWindowManager().getDefaultDisplay().getHeight();
		oldRect = new Rect(0, 0, SCREEN_WIDTH, SCREEN_HIGHT);
		// lastDraw scales the buffer into this rectangle, stretching it over the full window
		// whatever its aspect ratio.
		newRect = new Rect(0, 0, windowW, windowH);
		cx = 0;
		cy = 0;
		fps = 0;

		isPause = false;
	}

	/**
	 * 背景颜色
	 */
	public void initBackGound() {
		paint.setColor(BACK_COLOR);
		pen.drawRect(0, 0, SCREEN_WIDTH, SCREEN_HIGHT, paint);
		paint.reset();
	}

	/**
	 * 最后输出画布到屏幕上
	 */
	public void lastDraw(Canvas g) {
		initBackGound();
		_onDraw();
		paintFps();
		// A null source rect scales the whole bitmap into newRect; on a 1280x720 window each game
		// pixel becomes 1.6 by 1.5 screen pixels.
		g.drawBitmap(huan_chong, null, newRect, paint);
		paint.reset();
	}

	/**
	 * 自动调节x坐标
	 */
	public int autoX(int oldX) {
		// Inverse of the lastDraw scaling; multiplying before dividing keeps integer precision.
		// Example: window width 1280 and touch x 640 give 640*800/1280 = 400.
		return oldX * SCREEN_WIDTH / windowW;
	}

	/**
	 * 自动调节Y坐标
	 */
	public int autoY(int oldY) {
		// Example: window height 720 and touch y 360 give 360*480/720 = 240.
		return oldY * SCREEN_HIGHT / windowH;
	}

	/**
	 * 是否显示FPS
	 */
	public void paintFps() {
		// SHOW_FPS is a compile-time false, so this draws nothing unless the constant is changed.
		if (SHOW_FPS) {
			paint.setColor(Color.RED);
			pen.drawText("fps:" + fps, 200, 100, paint);
		}
	}

	/**
	 * 屏幕边界限制
	 */
	public void screenCX() {
		// Example: cx 100050 becomes 100000, and cx -20 becomes 0.
		if (cx > SCREEN_CXMAX) {
			cx = SCREEN_CXMAX;
		}
		if (cx < SCREEN_CXMIN) {
			cx = SCREEN_CXMIN;
		}
	}

	public void screenCY() {
		if (cy > SCREEN_CYMAX) {
			cy = SCREEN_CYMAX;
		}
		if (cy < SCREEN_CYMIN) {
			cy = SCREEN_CYMIN;
		}
	}

	/**
	 * 设置cx,cy
	 */
	public void setCXY(int _cx, int _cy) {
		// Only cx is assigned here; cy is then clamped to its 0..0 range.
		cx = _cx;
		screenCX();
		screenCY();
	}

	/**
	 * 改变cx,cy
	 */
	public void changeCXY(int _cx, int _cy) {
		// Moves by a delta, then clamps; a step of -30 from cx 10 ends at 0.
		cx += _cx;
		cy += _cy;
		screenCX();
		screenCY();
	}

	/**
	 * 游戏退出
	 */
	public void exit() {
		// Delegates to the activity, which shows the confirm dialog.
		MID.get().exit();
	}

	// 调取数据文件，读档
	public void loadAll() {
		// Fields are read by position. Index 0 is score, 1-3 shop, 4-6 player, 7-13 achievements,
		// 14-37 clear flags for three groups of 8, 38-39 counts, 40 onward star ratings, 64 isOne.
		// A non-numeric entry throws NumberFormatException out of the constructor.
		String j[];
		j = sa.readAlls();
		jf.fenCount = Integer.parseInt(j[0]);
		shop.buy1 = Integer.parseInt(j[1]);
		shop.buy2 = Integer.parseInt(j[2]);
		shop.buy3 = Integer.parseInt(j[3]);
		player.bloodMax = Integer.parseInt(j[4]);
		player.ac = Integer.parseInt(j[5]);
		player.lengque = Integer.parseInt(j[6]);
		for (int i = 0; i < 7; i++)// 达成成就
		{
			cj.isComplit[i] = Integer.parseInt(j[i + 7]);
		}
		for (int i = 0; i < 8; i++)// 第一大关通关状况
		{
			sgx.g1[i] = Integer.parseInt(j[i + 14]);
		}
		for (int i = 0; i < 8; i++)// 第二大关通关状况
		{
			sgx.g2[i] = Integer.parseInt(j[i + 22]);
		}
		for (int i = 0; i < 8; i++)// 第三大关通关状况
		{
			sgx.g3[i] = Integer.parseInt(j[i + 30]);
		}
		player.dieCount = Integer.parseInt(j[38]);
		player.killCount = Integer.parseInt(j[39]);
		for (int i = 0; i < 8; i++)// 第一大关星级评价
		{
			sgx.p1[i] = Integer.parseInt(j[i + 40]);
		}
		for (int i = 0; i < 8; i++)// 第二大关星级评价
		{
			sgx.p2[i] = Integer.parseInt(j[i + 48]);
		}
		for (int i = 0; i < 8; i++)// 第三大关星级评价
		{
			sgx.p3[i] = Integer.parseInt(j[i + 56]);
		}
		isOne = Integer.parseInt(j[64]);
	}

	// 存档
	public void saveAll() {
		// The arguments follow the same order in which loadAll reads the fields back by index.
		sa.saveAlls(jf.fenCount, shop.buy1, shop.buy2, shop.buy3,
				player.bloodMax, player.ac, player.lengque, cj.isComplit,
				sgx.g1, sgx.g2, sgx.g3, player.dieCount,
				player.killCount, sgx.p1, sgx.p2, sgx.p3,isOne);

	}

	/**
	 * 暂停游戏
	 */
	public void pauseGame() {
		isPause = true;
	}

	/**
	 * 启动游戏
	 */
	public void restartGame() {
		isPause = false;
	}

}
