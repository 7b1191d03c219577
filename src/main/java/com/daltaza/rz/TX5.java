/*
 * Five-frame one-shot animation drawn relative to camera offset cx; a frame advances every 5
 * ticks, and the effect ends at tick 25 with the index held at 4.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TX5 extends TX{
	int tick;
	public TX5(int _x,int _y,int tid){
		super(_x,_y,tid);
		txIm=MC.get().txm.huijinIm;
		fi=0;
		
	}
	
	@Override
	public void destroy(){
		isOver=true;
	}

	@Override
	public void render(Canvas g,Paint paint) {
	 Tools.paintImage(g,txIm[fi],x-55-MC.get().cx, y-100,0,0,114,140,114,140,paint);
	}

	@Override
	public void upDate() {
		tick++;
		if(tick%5==0){
			fi++;
			if(fi>4){
				fi=4;
				destroy();
			}
		}
		
	}

}
