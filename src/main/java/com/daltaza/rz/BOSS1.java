/*
 * A boss enemy run as a per-tick state machine in upDate. From state 0 it bobs upward and
 * animates, and every 200 ticks it switches to the state that Tools.getRandom(3, 4) returns.
 * Attack 3 charges left at 6 per tick until x < 450, spawns an effect, holds pose 31 for 50 ticks,
 * then retreats in state 5 at 20 per tick until x > 600. beAtt subtracts damage and enters fade
 * state 2 once blood reaches 0. upDate then fades the boss and calls destroy, which grades the
 * player and switches to the result screen.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BOSS1 extends NPC {
	int t;
	int alp;

	public BOSS1(int _x, int _y) {
		super(_x, _y);
		nIm = MC.get().npcm.boss1;
		bloodMax = 2000;
		w = 283;
		h = 296;
		alp =255;
		blood = bloodMax;
	}

	@Override
	public void destroy() {
		isOver = true;
		// 创建完成通关任务
		if (MC.get().cj.isComplit[3] == 0) {
			MC.get().cj.isComplit[3] = 1;
			MC.get().ct.state = 3;
		}
		// Grades by the player's remaining health percent with integer division. For example, 650
		// of 1000 gives 65, which is above 60, so pingfen is 2; exactly 90 also gives 2.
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
		// The grade is stored at xiaoguanCount - 1, so xiaoguanCount must be at least 1 when the
		// boss dies.
		MC.get().sgx.p2[MC.get().sgx.xiaoguanCount - 1] = MC.get().win.pingfen;
		MC.get().canvasIndex=22;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		// Alpha falls by 20 per tick in state 2: 255 reaches -5 on the 13th tick, when destroy
		// runs.
		paint.setAlpha(alp);
		// The sprite is drawn centred on x (141 is about half of 283) and shifted by the camera
		// offset cx.
		Tools.paintImage(g, nIm[fi], x - 141 - MC.get().cx, y - 148, 0, 0,
				283, 296, 283, 296, paint);
		paint.reset();
	}

	@Override
	public void upDate() {
		t++;
		// Every 200 ticks, unless dying, picks a new attack state from getRandom(3, 4) and restarts
		// the timer those states count on.
		if (t % 200 == 0 && state != 2) {
			state = Tools.getRandom(3, 4);
			t = 0;
		}
		switch (state) {
		case 0:
			if(t%5==0){
				fi++;
				if(fi>3){fi=0;}
			}
			if(y>200){
				y -= 5;
			}
			break;
		case 2:
			alp -= 20;
			if(alp<=0){
				destroy();
			}
			break;
		case 3:
			if(t%5==0){
				fi++;
				if(fi>3){fi=0;}
			}
			x -= 6;
			if(x<450){
				state = 31;
				MC.get().txm.createTX(2, x-100, y+60, 0);
				fi=0;
				t=0;
			}
			break;
		case 31:
			fi=4;
			if(t>50){
				state = 5;
			}
			break;
		case 4:
			if(t>10){
				MC.get().txm.createTX(8, 490, 350, 0);
				MC.get().txm.createTX(8, 500, 150, 0);
				state=0;
				t=0;
				fi=0;
			}
			break;
		case 5:
			if(t%5==0){
				fi++;
				if(fi>3){fi=0;}
			}
			x += 20;
			if(x>600){
				state = 0;
				t=0;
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
			MC.get().txm.createTX(6, x-100, y+20, 0);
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
