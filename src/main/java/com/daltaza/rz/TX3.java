/*
 * Timed effect that alternates two frames every 5 ticks and ends itself at tick 30, hitting the
 * player on each update in between.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TX3 extends TX{
	int tick;
	public TX3(int _x,int _y,int tid){
		super(_x,_y,tid);
		txIm=MC.get().txm.jinengIm2;
		fi=0;
		
	}
	
	@Override
	public void destroy(){
		isOver=true;
	}

	@Override
	public void render(Canvas g,Paint paint) {
	 Tools.paintImage(g,txIm[fi],x-679, y-15,0,0,679,51,679,51,paint);
	}

	@Override
	public void upDate() {
		tick++;
		if(tick%5==0){
			fi++;
			if(fi>1){
				fi=0;
			}
		}
		attWJ();
		// The hit check runs before this, so tick 30 still lands a hit.
		if(tick>=30){
			destroy();
		}
	}
	
	public void attWJ(){
		if(MC.get().player.y>350){
			if(MC.get().player.aidaT<=0){
				MC.get().player.beatt(1, 10);
			}
		}
	}

}
