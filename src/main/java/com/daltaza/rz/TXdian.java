/*
 * Moves left 15 pixels per update, loops three frames at one per 5 ticks, and hits the player
 * within 77 horizontally and 73 vertically until x falls below -100.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TXdian extends TX{
	int tick;
	public TXdian(int _x,int _y,int tid){
		super(_x,_y,tid);
	
		txIm=MC.get().txm.dianqiuIm;
		fi=0;
		
	}
	
	@Override
	public void destroy(){
		isOver=true;
	}

	@Override
	public void render(Canvas g,Paint paint) {
	 Tools.paintImage(g,txIm[fi],x-20, y-10,0,0,134,126,134,126,paint);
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
		
		if((cx<77) && (cy<73)){
			if(MC.get().player.aidaT<=0){
				MC.get().player.beatt(1, 10);
			}
		}
		
	}

}
