/*
 * Runs the scripted tutorial level. upDate watches player.x and either stops the player to show a
 * prompt (state 1-5) or hands over to the Bangzhu1 overlay through canvasIndex 8. render draws the
 * map, two jump hint signs placed in world space, the UI, and for the current state a translucent
 * bar with instruction text and a bobbing pointer. touchDown checks the tap against the prompted
 * action, performs it, restarts the player at speed 8, and moves to state 6. In state 6 the last
 * hint stays shown until the next tap clears it to 0.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Bangzhu {

	Bitmap ts1;
	Bitmap ts2;
	Bitmap ts3;
	Bitmap ts4;
	Bitmap ts5;
	Bitmap tiaoyue1;
	Bitmap tiaoyue2;
	Bitmap szIm;
	Bitmap tcIm;
	/**
	 * Tick counter for the pointer bob: szy steps every 3 ticks through 0..5, a cycle of 18 ticks.
	 */
	int szyt;
	int szy;
	int state;

	public Bangzhu() {
		ts1 = Tools.createBitmapByStream("bangzhu/tishi/j1");
		ts2 = Tools.createBitmapByStream("bangzhu/tishi/j2");
		ts3 = Tools.createBitmapByStream("bangzhu/tishi/j3");
		ts4 = Tools.createBitmapByStream("bangzhu/tishi/j4");
		ts5 = Tools.createBitmapByStream("bangzhu/tishi/j5");
		tcIm = Tools.createBitmapByStream("bangzhu/tishi/tc");
		tiaoyue1 = Tools.createBitmapByStream("bangzhu/tishi/tiaoyue");
		tiaoyue2 = Tools.createBitmapByStream("bangzhu/tishi/tiaoyue2");
		szIm = Tools.createBitmapByStream("bangzhu/zhixiang");
	}

	public void render(Canvas g, Paint paint) {
		MC.get().map.render(g, paint);
		// The hint signs sit at fixed world x positions, and subtracting cx keeps them in place as
		// the camera scrolls.
		Tools.paintImage(g, tiaoyue1, 1531-MC.get().cx, 260, 0, 0, 232, 159, 232, 159, paint);
		Tools.paintImage(g, tiaoyue2, 2550-MC.get().cx, 260, 0, 0, 312, 171, 312, 171, paint);
		MC.get().ui.render(g, paint);
		switch (state) {
		case 1:
			paint.setAlpha(200);
			Tools.paintImage(g, tcIm, 0, 210, 0, 0, 800, 50, 800, 50, paint);
			paint.reset();
			Tools.paintImage(g, ts1, 101, 225, 0, 0, 598, 23, 598, 23, paint);
			Tools.paintImage(g, szIm, 650, 300+szy, 0, 0, 78, 58, 78, 56, paint);
			break;
		case 2:
			paint.setAlpha(200);
			Tools.paintImage(g, tcIm, 0, 210, 0, 0, 800, 50, 800, 50, paint);
			paint.reset();
			Tools.paintImage(g, ts2, 101, 225, 0, 0, 598, 23, 598, 23, paint);
			Tools.paintImage(g, szIm, 200, 350+szy, 0, 0, 78, 56, 78, 56, paint);
			break;
		case 3:
			paint.setAlpha(200);
			Tools.paintImage(g, tcIm, 0, 210, 0, 0, 800, 50, 800, 50, paint);
			paint.reset();
			Tools.paintImage(g, ts3, 101, 225, 0, 0, 598, 23, 598, 23, paint);
			Tools.paintImage(g, szIm, 500, 300+szy, 0, 0, 78, 56, 78, 56, paint);
			break;
		case 4:
			paint.setAlpha(200);
			Tools.paintImage(g, tcIm, 0, 210, 0, 0, 800, 50, 800, 50, paint);
			paint.reset();
			Tools.paintImage(g, ts2, 101, 225, 0, 0, 598, 23, 598, 23, paint);
			Tools.paintImage(g, szIm, 200, 350+szy, 0, 0, 78, 56, 78, 56, paint);
			break;
		case 5:
			paint.setAlpha(200);
			Tools.paintImage(g, tcIm, 0, 210, 0, 0, 800, 50, 800, 50, paint);
			paint.reset();
			Tools.paintImage(g, ts4, 101, 225, 0, 0, 598, 23, 598, 23, paint);
			Tools.paintImage(g, szIm, 200, 350+szy, 0, 0, 78, 56, 78, 56, paint);
			break;
		case 6:
			paint.setAlpha(200);
			Tools.paintImage(g, tcIm, 0, 210, 0, 0, 800, 50, 800, 50, paint);
			paint.reset();
			Tools.paintImage(g, ts5, 101, 225, 0, 0, 598, 23, 598, 23, paint);
			break;
		}
	}

	public void upDate() {

		szyt++;
		if (szyt % 3 == 0) {
			szy++;
			if (szy > 5) {
				szy = 0;
			}
		}

		// Each trigger is an 8-wide window on player.x. touchDown adds 8 to x, so for example 803
		// becomes 811, which is past the 800..808 window and stops the prompt from firing again.
		if (MC.get().player.x > 350 && MC.get().player.x <= 358) {
			MC.get().canvasIndex = 8;
			MC.get().bz1.state = 1;
		}

		if (MC.get().player.x > 800 && MC.get().player.x <= 808) {
			MC.get().player.speed = 0;
			state = 1;
		}

		if (MC.get().player.x > 1500 && MC.get().player.x <= 1508) {
			MC.get().player.speed = 0;
			state = 2;
		}

		if (MC.get().player.x > 1800 && MC.get().player.x <= 1808) {
			MC.get().player.speed = 0;
			state = 3;
		}
		
		if (MC.get().player.x > 2550 && MC.get().player.x <= 2558) {
			MC.get().player.speed = 0;
			state = 4;
		}
		
		// At 2700 the tutorial opens the Bangzhu1 overlay in state 2. That overlay redraws this
		// screen, which now shows the ts4 bar for state 5.
		if (MC.get().player.x > 2700 && MC.get().player.x <= 2708) {
			MC.get().canvasIndex = 8;
			state = 5;
			MC.get().bz1.state = 2;
		}
		
		// x is clamped at 3100, and Bangzhu1 state 3 fades out and starts the first real level.
		if(MC.get().player.x>3100){
			MC.get().player.x = 3100;
			MC.get().canvasIndex = 8;
			MC.get().bz1.state = 3;
		}

	}

	public void touchDown(int _x, int _y) {
		switch (state) {
		case 1:
			// The tap must land in the lower-right region under the pointer drawn at x 650. It
			// fires a type-1 shot from the player.
			if (_x > 650 && _x < 790 && _y > 330 && _y < 480) {
				MC.get().zdm.createZD(1, MC.get().player.x + 30,
						MC.get().player.y + 20, 1);
				MC.get().player.x += 8;
				MC.get().player.speed = 8;
				state = 6;
			}
			break;
		case 2:
			// Any tap starts a jump: player state 1, frame 4 and upward velocity -20.
			MC.get().player.x += 8;
			MC.get().player.speed = 8;
			MC.get().player.state = 1;
			MC.get().player.fi = 4;
			MC.get().player.vy = -20;
			state = 6;
			break;
		case 3:
			// The tap region matches the pointer at x 500. It plays the skill sequence through
			// bisha on canvasIndex 21 and fires a type-2 shot.
			if (_x > 500 && _x < 640 && _y > 330 && _y < 480) {
				if (MC.get().isMusic) {
					MC.get().gs.playSound(3);
				}
				MC.get().bisha.reset();
				MC.get().canvasIndex = 21;
				MC.get().bisha.state = 2;
				MC.get().zdm.createZD(2, MC.get().player.x + 30,
						MC.get().player.y + 20, 1);
				MC.get().player.x += 8;
				MC.get().player.speed = 8;
				state = 6;
			}
			break;
		case 4:
			MC.get().player.x += 8;
			MC.get().player.speed = 8;
			MC.get().player.state = 1;
			MC.get().player.fi = 4;
			MC.get().player.vy = -20;
			state = 6;
			break;
		case 6:
			state = 0;
			break;
		}
	}

}
