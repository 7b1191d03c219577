/*
 * Game-over overlay: it draws the map, player and UI underneath, then a three-frame panel that
 * opens over successive updates, and once open adds the title, the score and three buttons. upDate
 * moves the opening animation along until frame 2 sets state 1. Only then does touchUp react: it
 * plays the title track if music is on, switches MC's canvasIndex to 9, 3 or 5, and calls reset so
 * that the next showing replays the animation. The score shown comes from the shared JiFen's
 * fenCount.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class GameOver {
	Bitmap[] backIm = new Bitmap[3];
	Bitmap[] jsIm;
	Bitmap[] anniuIm;
	Bitmap[] winNum;
	/**
	 * 0 while the panel frames are opening; 1 once the buttons are shown and taps are accepted.
	 */
	int state;
	/**
	 * Index into backIm, held between 0 and 2 by upDate.
	 */
	int fi;
	int fit;
	int t;

	public GameOver() {
		backIm[0] = Tools.createBitmapByStream("guoguan/tc1");
		backIm[1] = Tools.createBitmapByStream("guoguan/tc2");
		backIm[2] = Tools.createBitmapByStream("guoguan/tc3");

		jsIm = new Bitmap[2];
		jsIm[0] = Tools.createBitmapByStream("shibai/shibaititle");
		jsIm[1] = Tools.createBitmapByStream("guoguan/defen");

		anniuIm = new Bitmap[3];
		anniuIm[0] = Tools.createBitmapByStream("guoguan/chengjiu");
		anniuIm[1] = Tools.createBitmapByStream("guoguan/caidan");
		anniuIm[2] = Tools.createBitmapByStream("guoguan/chongwan");

		winNum = new Bitmap[10];
		winNum[0] = Tools.createBitmapByStream("guoguan/s0");
		winNum[1] = Tools.createBitmapByStream("guoguan/s1");
		winNum[2] = Tools.createBitmapByStream("guoguan/s2");
		winNum[3] = Tools.createBitmapByStream("guoguan/s3");
		winNum[4] = Tools.createBitmapByStream("guoguan/s4");
		winNum[5] = Tools.createBitmapByStream("guoguan/s5");
		winNum[6] = Tools.createBitmapByStream("guoguan/s6");
		winNum[7] = Tools.createBitmapByStream("guoguan/s7");
		winNum[8] = Tools.createBitmapByStream("guoguan/s8");
		winNum[9] = Tools.createBitmapByStream("guoguan/s9");

	}

	public void reset() {
		state = 0;
		fi = 0;
		fit = 0;
		t = 0;
	}

	public void render(Canvas g, Paint paint) {
		MC.get().map.render(g, paint);
		MC.get().player.render(g, paint);
		MC.get().ui.render(g, paint);

		Tools.paintImage(g, backIm[fi], 55, 55, 0, 0, 690, 370, 690, 370,
				paint);

		if (state == 1 || state == 2) {
			Tools.paintImage(g, jsIm[0], 180, 130, 0, 0, 400, 55, 400, 55, paint);
			Tools.paintImage(g, jsIm[1], 170, 270, 0, 0, 169, 37, 169, 37, paint);

			Tools.paintImage(g, anniuIm[0], 590, 160, 0, 0, 44, 42, 50, 50, paint);
			Tools.paintImage(g, anniuIm[1], 590, 220, 0, 0, 44, 42, 50, 50, paint);
			Tools.paintImage(g, anniuIm[2], 590, 280, 0, 0, 44, 42, 50, 50, paint);

			int k, q = 0;
			
			// draw the score digit by digit, from the lowest digit leftwards
			MC.get().jf.fenSuan = MC.get().jf.fenCount;
			// Seven digits are drawn, padded with leading zeros, 35 px apart. For 1234, the 4 goes
			// at x 550, the 3 at 515, the 2 at 480, the 1 at 445, and zeros follow down to x 340.
			// The shared fenSuan serves as scratch space and is overwritten.
			for (int i = 0; i < 7; i++) {
				k = MC.get().jf.fenSuan % 10;
				Tools.paintImage(g, winNum[k], 550 + q, 270, 0, 0, 26, 35, 26, 35, paint);
				q -= 35;
				MC.get().jf.fenSuan /= 10;
			}
		}
	}

	public void upDate() {
		t++;
		switch (state) {
		case 0:
			fit++;
			// The frame advances every second tick: fit 2 gives frame 1, fit 4 gives frame 2 and
			// state 1, so the buttons go live on the fourth update.
			if (fit % 2 == 0) {
				fi++;
				if (fi >= 2) {
					fi = 2;
					state = 1;
				}
			}
			break;
		case 1:
			break;
		case 2:

			break;
		}

	}

	public void touchDown(int _x, int _y) {
	}

	public void touchMove(int _x, int _y) {
	}

	public void touchUp(int _x, int _y) {
		if (state == 1) {
			// The hit boxes are 50 px squares at x 590, at the same y values render uses for the
			// three buttons.
			if (_x > 590 && _x < 590 + 50 && _y > 160 && _y < 160 + 50) {
				if(MC.get().isMusic){
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().canvasIndex = 9;
				reset();
			} else if (_x > 590 && _x < 590 + 50 && _y > 220 && _y < 220 + 50) {
				if(MC.get().isMusic){
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().canvasIndex = 3;
				reset();
			} else if (_x > 590 && _x < 590 + 50 && _y > 280 && _y < 280 + 50) {
				if(MC.get().isMusic){
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().canvasIndex = 5;
				reset();
			}
		}
	}
}
