/*
 * Drives the title screen: each upDate tick advances a fade-in, two falling darts, the title
 * animation and a slide-out settings panel, and render draws that state under a black overlay
 * whose alpha is alp. touchUp either starts the exit sequence or acts on panel icons. Tapping play
 * moves state from 0 to 1 (blade flash, button halves part) and then to 2 (fade to black). After
 * that the shared MC object's canvasIndex is switched and reset restores the opening values.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/**
 * 主菜单
 */
public class Menu {  
	/**
	 * Only upDate moves state forward; touchUp sets 1 and reset returns it to 0.
	 */
	int state;// 0正常,1点击1,2点击2
	/**
	 * Alpha of the full-screen black rectangle: 255 hides the menu completely, 0 shows it fully.
	 */
	int alp;// 渐变屏幕透明度,点击后的渐变
	int titleFi;// 标题帧序
	int px, py;// 点击后的偏移
	int fi;// 刀光帧序
	/**
	 * Used as vertical offsets in render; they start far below the screen and drop to 0.
	 */
	int biao1x,biao2x;//飞标Y偏移
	int t;// 计时器
	/**
	 * Panel frame index: 0 is closed, 1 and 3 are transition frames, 2 is open, and the panel
	 * icons react only at 2.
	 */
	int tcFi;
	int tcState;//0正常，1打开，2收回
	// Res
	Bitmap bgIm;// 背景图
	Bitmap[] titleIm;// 标题
	Bitmap playIm1, playIm;// 开始按键
	Bitmap playdiIm;// 开始按键底图
	Bitmap biaoIm,biaoIm1;
	Bitmap[] daoguangIm;
	Bitmap[] tcIm;//0、1弹出按钮，2、3收回按钮
	Bitmap barIm;//背板
	Bitmap xIm;// 打叉

	public Menu() {
		bgIm = Tools.createBitmapByStream("menu/bg");
		titleIm = new Bitmap[3];
		titleIm[0] = Tools.createBitmapByStream("menu/title1");
		titleIm[1] = Tools.createBitmapByStream("menu/title2");
		titleIm[2] = Tools.createBitmapByStream("menu/title3");
		playdiIm = Tools.createBitmapByStream("menu/playdi");
		playIm = Tools.createBitmapByStream("menu/play1");
		playIm1 = Tools.createBitmapByStream("menu/play2");
		biaoIm = Tools.createBitmapByStream("menu/feibiao1");
		biaoIm1 = Tools.createBitmapByStream("menu/feibiao2");
		daoguangIm = new Bitmap[3];
		daoguangIm[0] = Tools.createBitmapByStream("menu/daoguang1");
		daoguangIm[1] = Tools.createBitmapByStream("menu/daoguang2");
		daoguangIm[2] = Tools.createBitmapByStream("menu/daoguang3");
		tcIm = new Bitmap[4];
		tcIm[0] = Tools.createBitmapByStream("menu/tanchu1");
		tcIm[1] = Tools.createBitmapByStream("menu/tanchu2");
		tcIm[2] = Tools.createBitmapByStream("menu/shouhui1");
		tcIm[3] = Tools.createBitmapByStream("menu/shouhui2");
		barIm = Tools.createBitmapByStream("menu/tanchu3");
		xIm = Tools.createBitmapByStream("menu/x");
		reset();
		biao1x = 2500;
		biao2x = 2000;
	}

	/** 初始化 */
	public void reset() {
		biao1x = 2500;
		biao2x = 2000;
		py = 0;
		px = 0;
		state = 0;
		alp = 255;
		tcState = 0; 
		titleFi = 0;
	}

	public void render(Canvas g, Paint paint) {
		Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800.0f, 480.0f, paint);// 背景
		MC.get().txm.render(g, paint);
		Tools.paintImage(g, titleIm[titleFi], 100, 0, 0, 0, 554,
				361, 554,
				361, paint);// 标题
		Tools.paintImage(g, biaoIm, 300, biao1x+50, 0, 0, 78,
				70, 78,
				70, paint);//飞标
		Tools.paintImage(g, biaoIm1, 450, biao2x+150, 0, 0, 80,
				74, 80,
				74, paint);//飞标
		Tools.paintImage(g, playdiIm, 220, 300, 0, 0, 362,
				76, 362,
				76, paint); // 开始底
		// The two halves of the play button are offset in opposite directions by px and py, so
		// they part as upDate grows those values.
		Tools.paintImage(g, playIm, 220 + px, 300 - py, 0, 0, 362,
				76, 362,
				76, paint); // 开始
		Tools.paintImage(g, playIm1, 220 - px, 300 + py, 0, 0, 362,
				76, 362,
				76, paint); // 开始
		// tc bar
		if (tcFi==2) {
			// The backing bar and the mute cross show only when the panel is fully open; the cross
			// sits over the music icon's tap area at x 655 to 695.
			Tools.paintImage(g, barIm, 405, 393, 0, 0, 348,
					62, 348,
					62, paint); // 背板
			if (!MC.get().isMusic) {
				Tools.paintImage(g, xIm, 655, 400, 0, 0, 37,
						40, 37,
						40, paint);//打叉
			}
		}
		//tc
		switch (tcFi) {
		case 0:
		case 2:
			Tools.paintImage(g, tcIm[tcFi], 720, 390, 0, 0, 34,
					68, 34, 68, paint);
			break;
		// Odd frames use the wider 80 px image drawn 46 px further left, so its right edge still
		// ends at x 754 like the 34 px frames.
		case 1:
		case 3:
			Tools.paintImage(g, tcIm[tcFi], 674, 390, 0, 0, 80,
					68, 80, 68, paint);
			break;
		}
		

		
		switch (state) {
		case 1:
			Tools.paintImage(g, daoguangIm[fi], 220, 300, 0, 0,
					362, 76,
					362, 76,
					paint);// 刀光
			break;
		}
		// Drawn last so it darkens everything above it; paint.reset clears colour and alpha for
		// the next user of the shared Paint.
		paint.setColor(0xff000000);
		paint.setAlpha(alp);
		g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
		paint.reset();
	}

	public void upDate() {
		switch (state) {
		case 0:
			// Fade-in: alp drops from 255 by 40 per tick and reaches 0 on the seventh tick. Only
			// then do the darts fall 80 per tick, with biao2x reaching 0 after 25 ticks and biao1x
			// after 32.
			alp -= 40;
			if (alp<=0) {
				alp = 0;  
				biao1x-=80;
				if (biao1x<=0) { 
				biao1x = 0;
				}
				biao2x-=80;
				if (biao2x<=0) {
				biao2x = 0;
				}
			}
			break;
		case 1:
			// Advances the blade flash every other tick; starting from fi 0 it takes three steps,
			// shifting px by 12 and py by 6, before moving to state 2.
			if (t % 2 == 0) {
				fi++;
				if (fi > 0) {
					px += 4;
					py += 2;
				}
				if (fi > 2) {
					fi = 0;
					state = 2;
				}
			}
			break;
		case 2:
			// From alp 0 it passes 255 after nine ticks; then isOne 1 selects canvas 6 and any
			// other value canvas 2, and reset restores alp and state.
			px += 2;
			py += 1;
			alp += 30;
			if (alp > 255) {// 跳转
				if (MC.get().isOne == 1) {
					MC.get().canvasIndex = 6;
					alp = 255;
					this.reset();
				} else {
					alp = 255;
					this.reset();
					MC.get().canvasIndex = 2;
				}
			}
			break;
		}
		t++;
		// 特效
		if (t % 10 == 0) {
			// Every tenth tick spawns a type 1 effect at a random x, with y around the top edge.
			MC.get().txm.createTX(1, Tools.getRandom(100,900), 20-Tools.getRandom(10,50), 0);
		}
		MC.get().txm.upDate();
		// 打开收回按键
		switch (tcState) {
		// Opening steps tcFi from 0 to 1 and holds it at 2. Closing steps it from 2 to 3, then
		// wraps to 0 and clears tcState, so frame 3 shows for one tick.
		case 1:
			tcFi++;
			if (tcFi > 2) {
				tcFi = 2;
			}
			break;
		case 2:
			tcFi++;
			if (tcFi > 3) {
				tcFi = 0;
				tcState = 0;
			}
			break;
		}
		if (t % 8 == 0) {
			// titleFi climbs one frame per 8 ticks and stays on the last frame.
			titleFi++;
			if (titleFi >= 2) {
				titleFi = 2;
			}
		}
	}

	public void touchDown(int _x, int _y) {
	}

	public void touchUp(int _x, int _y) {
		// 开始按键
		if (_x > 220 && _x < 586 && _y > 300 && _y < 376) {
			// This is checked first in the chain, so a tap on the start button wins over any other
			// region; the animation itself runs in upDate.
			state = 1;// 渐变出场景
			if (MC.get().isMusic) {
			MC.get().gs.playSound(1);
			}
		} else if (_x>720&&_x<760&&_y>405&&_y<475){
			// Only the resting frames 0 and 2 accept the toggle, so taps during the slide are
			// ignored.
			switch (tcFi) {
			case 0:
				tcState = 1;
				break;
			case 2:
				tcState = 2;
				break;
			}
		} else if (tcFi==2&&_x>440&&_x<480&&_y>400&&_y<440) {
			// Panel icons are 40 px wide at x 440, 515, 585 and 655, and each is live only while
			// tcFi is 2; the first three switch canvasIndex to 9, 10 and 6.
			MC.get().canvasIndex = 9;
			if (MC.get().isMusic) {
				MC.get().gs.playSound(0);
			}
		} else if (tcFi==2&&_x>515&&_x<555&&_y>400&&_y<440) {
			if (MC.get().isMusic) {
				MC.get().gs.playSound(0);
			}
			MC.get().canvasIndex = 10;
		} else if (tcFi==2&&_x>585&&_x<625&&_y>400&&_y<440) {
			if (MC.get().isMusic) {
				MC.get().gs.playSound(0);
			}
			MC.get().canvasIndex = 6;
		} else if (tcFi==2&&_x>655&&_x<695&&_y>400&&_y<440) {
			if (MC.get().isMusic) {
				MC.get().gs.playSound(0);
			}
			// The click sound plays before the flag flips, so it is heard only when turning music
			// off; the new flag then picks between pausing and restarting track 1.
			if (MC.get().isMusic) {
				MC.get().isMusic = false;
				if (!MC.get().isMusic) {
					MC.get().gs.pauseMusic(1);
				}
			} else {
				MC.get().isMusic = true;
				if (MC.get().isMusic) {
					MC.get().gs.startMusic(1, 1);
				}
			}
		}
	}

	public void touchMove(int _x, int _y) {
	}
}
