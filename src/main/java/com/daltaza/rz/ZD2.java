/*
 * Wide attack that follows the player at offset (35,25) for 40 ticks. It shows frame 0 first and
 * then cycles frames 1 and 2. Because a hit never ends it, every overlapping NPC not in state 2
 * takes beAtt(2, 10) on every tick.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ZD2 extends ZD{

	int t;
	public ZD2(int x, int y, int level) {
		super(x, y, level);
		
		zdIm = MC.get().zdm.zdIm2;
		fi = 0;
		t = 0;
		
		ac = 10;
	}
	
	@Override
	public void destroy() {
		isOver = true;
	}

	@Override
	public void render(Canvas g, Paint paint) {
		Tools.paintImage(g, zdIm[fi],x - 22-MC.get().cx, y - 154, 0, 0, 402, 308, 402, 308, paint);
	}

	@Override
	public void upDate() {
		panduan();
		t++;
		x = MC.get().player.x+35;
		y = MC.get().player.y+25;
		if(t%2==0){
			fi++;
			if(fi>2){
				fi = 1;
			}
		}
		if(t>40){
			destroy();
		}
	}
	
	public void panduan(){
		for(int i=0;i<MC.get().npcm.npc.length;i++){
			// The box centre sits 150 px above y, matching the image drawn from y-154, and spans
			// 400 by 328 plus the NPC size.
			if(MC.get().npcm.npc[i]!=null
					&& Math.abs(x-MC.get().npcm.npc[i].x)<(MC.get().npcm.npc[i].w+400)/2
					&& Math.abs(y-150-MC.get().npcm.npc[i].y)<(MC.get().npcm.npc[i].h+328)/2
					&& MC.get().npcm.npc[i].state!=2){
				MC.get().npcm.npc[i].beAtt(2,ac);
			}
		}
	}

}
