/*
 * Enemy that drops 5 px per tick and comes to rest on map line segments, hurting the player on
 * contact, with health 25 times sgd.guanCount. Type 1 hits fade it out, while type 2 hits remove
 * it at once.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class NPC4 extends NPC{
	int t;
	int alp;

	public NPC4(int _x, int _y) {
		super(_x, _y);
		nIm = MC.get().npcm.npc4;
		bloodMax = MC.get().sgd.guanCount*25;
		w = 58;
		h = 48;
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
		// Drawn at y with no vertical offset, unlike NPC1 and NPC2.
		Tools.paintImage(g, nIm[fi], x-MC.get().cx, y, 0, 0, 58, 48, 58, 48, paint);
		paint.reset();
	}

	@Override
	public void upDate() {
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
			// It falls first and then panduan may pull it back onto a ledge, so a landed enemy
			// sinks 5 px and snaps back on each tick.
			y+=5;
			panduan();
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
		// Falling past y 600 also goes through destroy, so it counts a kill and adds 5 points.
		if (y>600) {
			destroy();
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
				if (MC.get().isMusic) {
					MC.get().gs.playSound(8);
				}
				blood = 0;
				MC.get().txm.createTX(5, x, y, 0);
				destroy();
			}
			break;
		}
	}
	
	public void attWJ() {
		if (Math.abs(x-MC.get().player.x)<50&&Math.abs(y-MC.get().player.y)<45) {
			if (MC.get().player.aidaT<=0) {
				MC.get().player.beatt(1, 20);
			}
		}
	}
	

	/** 落到地图线段上时停在其上 */
	public void panduan() {
		// For a segment whose x1 to x2 span strictly contains x, any y strictly between line.y -
		// 30 and line.y snaps to line.y - 30; with line.y at 400, y 375 becomes 370.
		for (int i = 0; i < MC.get().map.lines.size(); i++) {
			if (x>MC.get().map.lines.get(i).x1&&x<MC.get().map.lines.get(i).x2) {
				if (y+30>MC.get().map.lines.get(i).y&&y+40<MC.get().map.lines.get(i).y+40) {
					y = MC.get().map.lines.get(i).y-30;
				}
			}
		}
	}
}
