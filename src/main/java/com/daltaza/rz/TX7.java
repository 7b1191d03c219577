/*
 * Single-image effect whose alpha falls from 255 by 10 per update, ending when it reaches zero on
 * update 26, while render moves it up 3 pixels per draw.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TX7 extends TX{
	int alpha;
	public TX7(int _x,int _y,int tid){
		super(_x,_y,tid);
		txIm=MC.get().txm.txjiaxue;
		alpha=255;
	}
	
	@Override
	public void destroy(){
		isOver=true;
	}

	@Override
	public void render(Canvas g,Paint paint) {
		paint.setAlpha(alpha);
	        Tools.paintImage(g,txIm[0],x-MC.get().cx,y-20,0,0,20,18,20f,18f,paint);
		// drifts upward while fading out
		y-=3;
		// Restores the shared paint so this alpha does not carry into later draws.
		paint.reset();
		
	}

	@Override
	public void upDate() {
		alpha-=10;
		if(alpha<=0){
			alpha=0;
			destroy();
		}
		
	}

}
