/*
 * A boss enemy whose upDate state machine walks it in at 6 per tick until x < 550. It then idles
 * in state 1, and every 200 ticks it picks the attack state that Tools.getRandom(3, 4) returns.
 * Attack 3 holds pose 2 and returns to idle after 50 ticks; attack 4 spawns two type-9 effects at
 * fixed positions. beAtt moves it to fade state 2 at zero blood. destroy marks task 6 complete,
 * grades the player's health into win.pingfen, saves that grade in sgx.p3 and switches to
 * canvasIndex 22.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BOSS2 extends NPC {
	int t;
	int alp;

	public BOSS2(int _x, int _y) {
		super(_x, _y);
		nIm = MC.get().npcm.boss2;
		bloodMax = 2000;
		w = 262;
		h = 123;
		alp =255;
		blood = bloodMax;
	}

	@Override
	public void destroy() {
		isOver = true;
		// 创建完成通关任务
		if (MC.get().cj.isComplit[6] == 0) {
			MC.get().cj.isComplit[6] = 1;
			MC.get().ct.state = 6;
		}
		// Uses the same percent thresholds as the other bosses: above 90 scores 3, above 60 scores
		// 2, above 10 scores 1, otherwise 0.
		if (MC.get().player.blood * 100 / MC.get().player.bloodMax > 90) {
			MC.get().win.pingfen = 3;
		} else if (MC.get().player.blood * 100 / MC.get().player.bloodMax > 60) {
			MC.get().win.pingfen = 2;
		} else if (MC.get().player.blood * 100 / MC.get().player.bloodMax > 10) {
			MC.get().win.pingfen = 1;
		} else {
			MC.get().win.pingfen = 0;
		}
		MC.get().gs.pauseMusic(2);
		// The grade index is xiaoguanCount - 1, so a count of 1 writes p3[0].
		MC.get().sgx.p3[MC.get().sgx.xiaoguanCount - 1] = MC.get().win.pingfen;
		MC.get().canvasIndex=22;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, nIm[fi], x - 262 - MC.get().cx, y - 70, 0, 0,
				262, 123, 262, 123, paint);
		paint.reset();
	}

	@Override
	public void upDate() {

		// t is advanced only inside the cases, so the fade state 2 does not touch it.
		switch (state) {
		case 0:
			t++;
			x -= 6;
			if(x<550){
				state = 1;
				t=0;
			}
			if(t%8==0){
				fi++;
				if(fi>1){fi=0;}
			}
			break;
		case 1:
			t++;
			if (t % 200 == 0 ) {
				state = Tools.getRandom(3, 4);
				t = 0;
			}
			if(t%8==0){
				fi++;
				if(fi>1){fi=0;}
			}
			break;
		case 2:
			alp -= 20;
			if(alp<=0){
				destroy();
			}
			break;
		case 3:
			t++;
			fi=2;
			// The projectile is created only on the tenth tick, because t restarts at 0 when this
			// attack begins.
			if(t==10){MC.get().txm.createTX(3, x-231, y, 1);}
			if(t>50){
				state = 1;
				fi=0;
				t=0;
			}
			break;
		case 4:
			t++;
			if(t>=10){
				MC.get().txm.createTX(9, 490, 370, 0);
				MC.get().txm.createTX(9, 500, 120, 0);
				state=1;
				t=0;
				fi=0;
			}
			break;
		}
	}

	@Override
	public void beAtt(int type, int damage) {
		blood -= damage;
		switch (type) {
		case 1:
			if (MC.get().isMusic) {
				MC.get().gs.playSound(5);
			}
			MC.get().txm.createTX(6, x-163, y, 0);
			if (blood <= 0) {
				blood = 0;
				state = 2;
			}
			break;
		case 2:
			if (blood <= 0) {
				blood = 0;
				state = 2;
			}
			break;
		}
	}

}
