/*
 * Moves left 15 pixels per update and hits the player within 51 horizontally and 47 vertically. A
 * hit starts a three-frame animation that ends the effect on its 15th burning update; otherwise it
 * ends below x -100.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TXZhadan extends TX{
	int tick;
	boolean isBurning;
	public TXZhadan(int _x,int _y,int tid){
		super(_x,_y,tid);
		txIm=MC.get().txm.zhadanIm;
		fi=0;
		isBurning=false;
	}
	
	@Override
	public void destroy(){
		isOver=true;
	}

	@Override
	public void render(Canvas g,Paint paint) {
	 Tools.paintImage(g,txIm[fi],x-20, y-10,0,0,83,74,83,74,paint);
	}

	@Override
	public void upDate() {
		attWJ();
		x-=15;
		if(x<-100){
			destroy();
		}
		
		// the explosion animation only plays after hitting the player
		if(isBurning){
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
	
	public void attWJ(){
		int cx=Math.abs(x-MC.get().player.x);
		int cy=Math.abs(y-MC.get().player.y);
		
		// This check keeps running while burning, so another hit can land whenever aidaT is back
		// to zero or below.
		if((cx<51) && (cy<47)){
			if(MC.get().player.aidaT<=0){
				MC.get().player.beatt(1, 10);
				isBurning=true;
			}
		}
		
	}

}
