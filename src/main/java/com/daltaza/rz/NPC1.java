/*
 * Enemy that bobs between y 200 and 420 at 5 px per tick and hurts the player on contact. Its
 * health is 20 times the shared sgd.guanCount, so at a guanCount of 3 it starts with 60.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class NPC1 extends NPC{
	int t;
	int alp;

	public NPC1(int _x, int _y) {
		super(_x, _y);
		nIm = MC.get().npcm.npc1;
		bloodMax = MC.get().sgd.guanCount*20;
		w = 63;
		h = 56;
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
		Tools.paintImage(g, nIm[fi], x-MC.get().cx, y-25, 0, 0, 63, 56, 63, 56, paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		// Three frames, advancing one step every 3 ticks.
		t++;
		if (t%3==0) {
			fi++;
			if (fi>2) {
				fi=0;
			}
		}
		switch (state) {
		case 0:
			attWJ();
			y+=5;
			if (y>420) {
				state = 1;
			}
			break;
		case 1:
			attWJ();
			y-=5;
			if (y<200) {
				state = 0;
			}
			break;
		case 2:
			// Fading from 255 by 20 per tick takes 13 ticks; destroy then grants the kill and 5
			// points.
			alp-=20;
			if (alp<=0) {
				destroy();
			}
			break;
		}
		// Removed once 150 px behind the camera, with no kill or points.
		if (MC.get().cx-x>150) {
			isOver = true;
		}
	}

	@Override
	public void beAtt(int type, int damage) {
		// Type 1 hits fade the enemy out through state 2, while type 2 hits remove it at once with
		// a different effect; either way health is clamped to 0.
		blood-=damage;
		switch (type) {
		case 1:
			if (MC.get().isMusic) {
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(6, x, y, 0);
			if (blood<=0) {
				blood = 0;
				state = 2;
				if (MC.get().isMusic) {
					MC.get().gs.playSound(8);
				}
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
		// The contact box reaches 45 px to each side horizontally and 35 px vertically; no damage
		// is dealt while the player's aidaT is above 0.
		if (Math.abs(x-MC.get().player.x)<45&&Math.abs(y-MC.get().player.y)<35) {
			if (MC.get().player.aidaT<=0) {
				MC.get().player.beatt(1, 20);
			}
		}
	}
}
