/*
 * Moves left 15 pixels per update through a three-frame loop, one frame per 5 ticks, and hits the
 * player within 68 horizontally and 35 vertically, ending once x falls below -100.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TXHuoqiu extends TX{
	int tick;
	public TXHuoqiu(int _x,int _y,int tid){
		super(_x,_y,tid);
		txIm=MC.get().txm.huoqiuIm;
		fi=0;
		
	}
	
	@Override
	public void destroy(){
		isOver=true;
	}

	@Override
	public void render(Canvas g,Paint paint) {
	 Tools.paintImage(g,txIm[fi],x-20, y-10,0,0,117,61,117,61,paint);
	}

	@Override
	public void upDate() {
		// The hit test uses the position from before this update's move.
		attWJ();
		tick++;
		if(tick%5==0){
			fi++;
			if(fi>2){
				fi=0;
			}
		}
		x-=15;
		if(x<-100){
			destroy();
		}
		
	}
	
	public void attWJ(){
		int cx=Math.abs(x-MC.get().player.x);
		int cy=Math.abs(y-MC.get().player.y);
		
		if((cx<68) && (cy<35)){
			if(MC.get().player.aidaT<=0){
				MC.get().player.beatt(1, 10);
			}
		}
		
	}

}
