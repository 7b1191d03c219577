/*
 * Overlay screen shown on canvasIndex 8 during the tutorial, with its state set by Bangzhu. State
 * 1 dims the map and UI with a translucent rectangle and draws a full-screen tip image. State 2
 * redraws the tutorial underneath. State 3 advances the tutorial pointer bob itself and fades to
 * black, then sets up level 0 stage 1 with menu-to-game music and switches to canvasIndex 1. A tap
 * in state 1 or 2 returns to the tutorial on canvasIndex 7; in state 2 the tap also starts the
 * player's jump.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Bangzhu1 {
	Bitmap tsIm;
	int alp;
	
	int state;
	public Bangzhu1() {
		tsIm = Tools.createBitmapByStream("bangzhu/tishi/tishi");
		alp=0;
	}

	public void render(Canvas g, Paint paint) {
		switch(state){
		case 1:
			MC.get().map.render(g, paint);
			paint.setAlpha(155);
			// The rectangle is drawn with the paint's default black colour, so alpha 155 darkens
			// the scene behind the tip.
			g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
			paint.reset();
			MC.get().ui.render(g, paint);
			Tools.paintImage(g, tsIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
			break;
		case 2:
			MC.get().bz.render(g, paint);
			break;
		case 3:
			MC.get().bz.szyt++;
			if (MC.get().bz.szyt % 3 == 0) {
				MC.get().bz.szy++;
				if (MC.get().bz.szy > 5) {
					MC.get().bz.szy = 0;
				}
			}
			MC.get().bz.render(g, paint);
			paint.setAlpha(alp);
			g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
			paint.reset();
			// alp is raised after drawing, so frames draw alpha 0, 20, …, 240. The 13th frame
			// brings alp to 260, which finishes the fade and resets alp for next time.
			alp+=20;
			if(alp>=255){
				alp=0;
				state = 0;
				MC.get().gs.pauseMusic(2);
				if(MC.get().isMusic){MC.get().gs.startMusic(1, 1);}
				MC.get().sgd.guanCount = 0;
				MC.get().sgx.xiaoguanCount = 1;
				MC.get().canvasIndex=1;
			}
			break;
		}
	}

	public void touchDown(int _x, int _y) {
		switch(state){
		case 1:
			MC.get().canvasIndex = 7;
			break;
		case 2:
			MC.get().player.state = 1;
			MC.get().player.fi = 4;
			MC.get().player.vy = -20;
			MC.get().canvasIndex = 7;
			MC.get().bz.state = 6;
			break;
		}
	}
}
