/*
 * Enemy that walks left 7 px per tick and hurts the player on contact, with health 22 times
 * sgd.guanCount. It dies and fades like NPC1 and is dropped once the camera is 150 px past it.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class NPC2 extends NPC{
	int t;
	int alp;

	public NPC2(int _x, int _y) {
		super(_x, _y);
		nIm = MC.get().npcm.npc2;
		bloodMax = MC.get().sgd.guanCount*22;
		w = 82;
		h = 72;
		alp = 255;
		blood = bloodMax;
	}

	@Override
	public void destroy() {
		MC.get().player.killCount++;
		MC.get().jf.addJF(5);
		isOver = true;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, nIm[fi], x-MC.get().cx, y-30, 0, 0, 82, 72, 82, 72, paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		t++;
		// Six frames at one step every 2 ticks; the shared frame array repeats the same three
		// images.
		if (t%2==0) {
			fi++;
			if (fi>5) {
				fi=0;
			}
		}
		// There is no case 1: the only other state this class enters is 2, which stops the walk
		// during the fade.
		switch (state) {
		case 0:
			attWJ();
			x-=7;
			break;
		case 2:
			alp-=20;
			if (alp<=0) {
				destroy();
			}
			break;
		}
		if (MC.get().cx-x>150) {
			isOver = true;
		}
	}

	@Override
	public void beAtt(int type, int damage) {
		blood-=damage;
		switch (type) {
		case 1:
			if (MC.get().isMusic) {
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(6, x, y, 0);
			if (blood<=0) {
				if (MC.get().isMusic) {
					MC.get().gs.playSound(8);
				}
				blood = 0;
				state = 2;
			}
			break;
		case 2:
			if (blood<=0) {
				blood = 0;
				MC.get().txm.createTX(5, x, y, 0);
				if (MC.get().isMusic) {
					MC.get().gs.playSound(8);
				}
				destroy();
			}
			break;
		}
	}
	
	public void attWJ() {
		// A wider box than NPC1: within 50 px horizontally and 45 px vertically.
		if (Math.abs(x-MC.get().player.x)<50&&Math.abs(y-MC.get().player.y)<45) {
			if (MC.get().player.aidaT<=0) {
				MC.get().player.beatt(1, 20);
			}
		}
	}
}
