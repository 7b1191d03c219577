/*
 * Moves left 20 pixels per update through four frames and hits the player within 50 horizontally
 * and 55 vertically, ending once x drops below -50.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TX4 extends TX{
	int tick;
	public TX4(int _x,int _y,int tid){
		super(_x,_y,tid);
		txIm=MC.get().txm.jinengIm3;
		fi=0;
		
	}
	
	@Override
	public void destroy(){
		isOver=true;
	}

	@Override
	public void render(Canvas g,Paint paint) {
	 Tools.paintImage(g,txIm[fi],x-21, y-23,0,0,43,47,43,47,paint);
	}

	@Override
	public void upDate() {
		fi++;
		if(fi>3){
			fi=0;
		}
		x-=20;
		if(x<-50){
			destroy();
		}
		// Runs after destroy on the final update, so one last hit can still land.
		attWJ();
	
	}
	
	public void attWJ(){
		int cx=Math.abs(x-MC.get().player.x);
		int cy=Math.abs(y-MC.get().player.y);
		
		if((cx<50) && (cy<55)){
			if(MC.get().player.aidaT<=0){
				MC.get().player.beatt(1,10);
			}
		}
		
	}

}
