/*
 * Three-frame one-shot animation drawn relative to camera offset cx; a frame advances every 5
 * ticks, and at tick 15 the index is held at 2 and the effect ends.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TX6 extends TX{
	int tick;
	public TX6(int _x,int _y,int tid){
		super(_x,_y,tid);
		txIm=MC.get().txm.aidaIm;
		fi=0;
		
	}
	
	@Override
	public void destroy(){
		isOver=true;
	}

	@Override
	public void render(Canvas g,Paint paint) {
	 Tools.paintImage(g,txIm[fi],x-50-MC.get().cx, y-40,0,0,117,95,117,95,paint);
	}

	@Override
	public void upDate() {
		tick++;
		if(tick%5==0){
			fi++;
			if(fi>2){
				fi=2;
				destroy();
			}
		}
		
	}

}
