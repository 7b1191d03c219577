/*
 * Moves a projectile right by 18 px per update while alternating two frames every second tick.
 * Before each move it tests overlap with every NPC, and it is marked over on a hit or after 60
 * ticks.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ZD1 extends ZD {
	int t;

	public ZD1(int x, int y, int level) {
		super(x, y, level);

		zdIm = MC.get().zdm.zdIm1;
		fi = 0;
		t = 0;
		ac = MC.get().player.ac;
		speed = 18;
	}

	@Override
	public void destroy() {
		isOver = true;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		Tools.paintImage(g,
				zdIm[fi],
				x - 22-MC.get().cx, y - 14, 0, 0, 44,
				29, 44, 29, paint);
	}

	@Override
	public void upDate() {
		// Collision runs before the move, so it uses the position drawn last frame.
		panduan();
		t++;
		x += speed;
		if (t % 2 == 0) {
			fi++;
			if (fi > 1) {
				fi = 0;
			}
		}
		if (t > 60) {
			destroy();
		}
	}

	/**
	 * The loop does not stop after a hit, so every overlapping NPC not in state 2 is hit in the
	 * same tick.
	 */
	public void panduan() {
		for (int i = 0; i < MC.get().npcm.npc.length; i++) {
			if (MC.get().npcm.npc[i] != null
					&& Math.abs(x - MC.get().npcm.npc[i].x) < (MC.get().npcm.npc[i].w + 34) / 2
					&& Math.abs(y - MC.get().npcm.npc[i].y) < (MC.get().npcm.npc[i].h + 20) / 2
					&& MC.get().npcm.npc[i].state != 2) {
				MC.get().npcm.npc[i].beAtt(1,ac);
				destroy();
			}
		}
	}

}
