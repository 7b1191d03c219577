/*
 * Purchase overlay drawn on top of the shop. It dims the screen, plays the same three-frame
 * opening as the game-over panel, and highlights one of three offers. Once the panel is open,
 * touchDown picks the offer. touchUp on the buy area calls MID's jifei with 2, 3 or 4 for that
 * offer, while the close area sets canvasIndex 4 and resets.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Goumai {
	Bitmap[] backIm = new Bitmap[3];
	Bitmap xuanzeIm;
	int state;
	int fi;
	int fit;
	int t;

	/**
	 * reset does not clear this, so the last chosen offer stays highlighted the next time the
	 * overlay opens.
	 */
	int selectCount;

	public Goumai() {
		backIm[0] = Tools.createBitmapByStream("goumai/tc1");
		backIm[1] = Tools.createBitmapByStream("goumai/tc2");
		backIm[2] = Tools.createBitmapByStream("goumai/tc3");
		xuanzeIm = Tools.createBitmapByStream("goumai/xuanze");
		selectCount = 0;
	}

	public void reset() {
		state = 0;
		fi = 0;
		fit = 0;
		t = 0;

	}

	public void render(Canvas g, Paint paint) {
		MC.get().shop.render(g, paint);
		// With the paint's default colour, alpha 100 of 255 gives a translucent dark layer.
		// paint.reset afterwards restores full opacity for the panels.
		paint.setAlpha(100);

		g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
		paint.reset();

		Tools.paintImage(g, backIm[fi], 55, 55, 0, 0, 690, 370, 690, 370,
				paint);

		switch (selectCount) {
		case 0:
			Tools.paintImage(g, xuanzeIm, 141, 177, 0, 0, 146, 106, 146, 106, paint);
			break;
		case 1:
			Tools.paintImage(g, xuanzeIm, 320, 177, 0, 0, 146, 106, 146, 106, paint);
			break;
		case 2:
			Tools.paintImage(g, xuanzeIm, 505, 177, 0, 0, 146, 106, 146, 106, paint);
			break;
		}
	}

	public void upDate() {
		t++;
		switch (state) {
		case 0:
			fit++;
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
		if (state == 1) {
			// The hit boxes are 116 px tall, 10 px taller than the 106 px highlight frame.
			if (_x > 141 && _x < 141 + 146 && _y > 177 && _y < 177 + 116) {
				selectCount = 0;
			} else if (_x > 320 && _x < 320 + 146 && _y > 177 && _y < 177 + 116) {
				selectCount = 1;
			} else if (_x > 505 && _x < 505 + 146 && _y > 177 && _y < 177 + 116) {
				selectCount = 2;
			}
		}
	}

	public void touchMove(int _x, int _y) {
	}

	public void touchUp(int _x, int _y) {
		if (state == 1) {
			if (_x > 140 && _x < 140 + 100 && _y > 310 && _y < 310 + 50) {
				switch (selectCount) {
				case 0:
					MID.get().jifei(2);
					break;
				case 1:
					MID.get().jifei(3);
					break;
				case 2:
					MID.get().jifei(4);
					break;
				}
			} else if (_x > 550 && _x < 550 + 100 && _y > 310 && _y < 310 + 50) {
				MC.get().canvasIndex = 4;
				reset();
			}
		}
	}
}
