/*
 * A boss enemy that idles in state 0, animating two frames. After 100 ticks it enters the state
 * that Tools.getRandom(3, 4) returns. Attack 3 spawns two type-10 effects on its tenth tick, then
 * after tick 100 plays frames up to 6 before firing a type-4 effect from its position. Attack 4
 * loops two frames for 70 ticks and then plays the same finishing sequence. beAtt plays a hit
 * sound for both attack types and starts fade state 2 at zero blood. destroy marks task 3
 * complete, grades the player into sgx.p1 and switches to canvasIndex 22.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BOSS3 extends NPC {
	int t;
	int alp;

	public BOSS3(int _x, int _y) {
		super(_x, _y);
		nIm = MC.get().npcm.boss3;
		bloodMax = 2000;
		w = 183;
		h = 183;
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
		MC.get().sgx.p1[MC.get().sgx.xiaoguanCount - 1] = MC.get().win.pingfen;
		MC.get().canvasIndex=22;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		paint.setAlpha(alp);
		Tools.paintImage(g, nIm[fi], x - 91 - MC.get().cx, y - 120, 0, 0,
				183, 183, 183, 183, paint);
		// The paint is reset after drawing so the fade alpha does not carry over to later draws.
		paint.reset();
	}

	@Override
	public void upDate() {

		switch (state) {
		case 0:
			t++;
			
			if(t%5==0){
				fi++;
				if(fi>1){fi=0;}
			}
			
			if(t>100){
				state = Tools.getRandom(3, 4);
				t=0;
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
			if(t==10){
				MC.get().txm.createTX(10, 490, 300, 0);
				MC.get().txm.createTX(10, 500, 370, 0);
			}
			if(t>100){
				// fi advances every third tick after t passes 100. Starting from fi 0, it steps at
				// t = 102, 105 and so on, reaching 7 at t = 120, when the effect fires.
				if(t%3==0){
					fi++;
					if(fi>6){
						MC.get().txm.createTX(4, x, y, 1);
						state = 0;
						t=0;
						fi=0;
					}
				}
			}
			break;
		case 4:
			t++;
			// For the first 70 ticks this attack only loops frames 0 and 1. From t = 72 it steps
			// fi every 3 ticks toward the frame-7 release.
			if(t>70){
				if(t%3==0){
					fi++;
					if(fi>6){
						MC.get().txm.createTX(4, x, y, 1);
						state = 0;
						t=0;
						fi=0;
					}
				}
			}else{
				if(t%3==0){
					fi++;
					if(fi>1){fi=0;}
				}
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
		if (MC.get().isMusic) {
			MC.get().gs.playSound(5);
		}
		switch (type) {
		case 1:
			MC.get().txm.createTX(6, x, y, 0);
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
