/*
 * Runs a level-select screen with three pages. A black overlay fades in, and a horizontal swipe
 * over the page darkens it, changes guanCount, then lightens again. The back and start buttons
 * pulse before acting: back switches canvasIndex to 1, while start fades the page image out and
 * then switches to canvasIndex 3.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

public class SelectGuanDa {
	Bitmap bgIm=Tools.createBitmapByStream("selectguan/bg");
	Bitmap guanIm[]=new Bitmap[3];
	Bitmap kuangIm;
	Bitmap fyIm;
	Bitmap fydIm;
	Bitmap fhIm;
	Bitmap ksIm;
	Bitmap[] titleIm;
	/**
	 * Alpha of the full-screen black overlay, fading from 255 to 0 on entry.
	 */
	int alpjin;
	/**
	 * Alpha of the page image, faded out after start is pressed.
	 */
	int alpchu;
	int state;
	/**
	 * Alpha of the black cover drawn over the page while it changes.
	 */
	int alpqie;
	int fhx;
	int ksx;
	int fhS;
	/**
	 * 0 idle, 1 darkening toward the switch, 2 lightening after it.
	 */
	int guanState;
	int guanCount;
	int oldX;
	boolean isJia;
	public SelectGuanDa()
	{
		guanIm[0]=Tools.createBitmapByStream("selectguan/guanqia1");
		guanIm[1]=Tools.createBitmapByStream("selectguan/guanqia2");
		guanIm[2]=Tools.createBitmapByStream("selectguan/guanqia3");
		kuangIm=Tools.createBitmapByStream("selectguan/kuang");
		fyIm=Tools.createBitmapByStream("selectguan/fanye");
		fydIm=Tools.createBitmapByStream("selectguan/fanyedi");
		fhIm=Tools.createBitmapByStream("selectguan/bt2");
		ksIm=Tools.createBitmapByStream("selectguan/bt1");
		titleIm=new Bitmap[3];
		titleIm[0]=Tools.createBitmapByStream("selectguan/g1");
		titleIm[1]=Tools.createBitmapByStream("selectguan/g2");
		titleIm[2]=Tools.createBitmapByStream("selectguan/g3");
		reset();
	}
	/**
	 * guanCount is not reset, so the chosen page persists.
	 */
	public void reset()
	{
		state=0;
		alpjin=255;
		alpchu=255;
		alpqie=0;
	}
	public void render(Canvas g,Paint paint)
	{
		Tools.paintImage(g,bgIm, 0,0, 0, 0,800, 480,800.0f,480.0f,paint);
		paint.setAlpha(alpchu);
		Tools.paintImage(g,guanIm[guanCount],152, 70, 0, 0,496, 250,496.0f,250.0f,paint);
		// The cover is skipped once the start fade (state 2) begins.
		if(state!=2){
		paint.setColor(Color.BLACK);
		paint.setAlpha(alpqie);
		g.drawRect(152, 70, 648, 320, paint);
		paint.reset();
		}
		Tools.paintImage(g,kuangIm, 119,35 ,0, 0,561, 340,561.0f,340.0f,paint);
		Tools.paintImage(g,titleIm[MC.get().sgd.guanCount], 295,35, 0, 0,199, 65,199.0f,65.0f,paint);
		paint.reset();
		// Width and height grow by fhx, and the offset of fhx/2 keeps the button centred; fhx 7
		// draws 158x72 at (11,397).
		Tools.paintImage(g,fhIm,14-fhx/2, 400-fhx/2, 0, 0,151, 65,151.f+fhx,65f+fhx,paint);
		Tools.paintImage(g,ksIm, 636-ksx/2, 400-ksx/2, 0, 0,151, 65,151f+ksx,65f+ksx,paint);
		Tools.paintImage(g,fydIm, 258, 400, 0, 0,260, 57,260.0f,57.0f,paint);
		// Page indicator dot positioned per page.
		switch(guanCount)
	{
	case 0:
		Tools.paintImage(g,fyIm, 258, 400, 0, 0,50, 58,50.0f,58.0f,paint);
		break;
	case 1:
		Tools.paintImage(g,fyIm, 362, 400, 0, 0,50, 58,50.0f,58.0f,paint);
		break;
	case 2:
		Tools.paintImage(g,fyIm, 470, 401, 0, 0,50, 58,50.0f,58.0f,paint);
		break;
	}
		
		paint.setColor(Color.BLACK);
		paint.setAlpha(alpjin);
		g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
		paint.reset();
		
	}
	public void upDate()
	{
		switch(state)
		{
		case 0:
			// Minus 30 per frame from 255 reaches 0 on the ninth frame.
			alpjin-=30;
			if(alpjin<=0)
			{
				alpjin=0;
				state=1;
			}
			break;
		case 2:
			alpchu-=30;
			if(alpchu<=0)
			{
				alpchu=0;
				MC.get().canvasIndex=3;
				reset();
			}
			break;
		}
		
		switch(guanState)
		{
		case 1:
			// Plus 50 per frame clamps at 255 on the sixth frame, and the page changes only while
			// it is fully hidden, clamped to 0-2.
			alpqie+=50;
			if(alpqie>=255)
			{
				alpqie=255;
				if(isJia)
				{
					guanCount++;
					if(guanCount>2)
					{
						guanCount=2;
					}
				}else{
					guanCount--;
					if(guanCount<0)
					{
						guanCount=0;
					}
				}
				guanState=2;
			}
			break;
			
		case 2:
			alpqie-=50;
			if(alpqie<=0)
			{
				alpqie=0;
			}
			
			break;
		}
		
		switch(fhS)
		{
		case 1://返回
			// Shrinks 7, 4, 1, then -2, so the action follows on the fourth frame.
			fhx-=3;
			if(fhx<=0)
			{
				fhS=0;
				fhx=0;
				MC.get().canvasIndex=1;
			}
		
			break;
		case 2://开始
			ksx-=3;
			if(ksx<=0)
			{
				ksx=0;
				fhS=0;
				state=2;
			}
			break;
		}
		
	}
	
	public void touchDown(int _x, int _y) {
		
		if(_x>152&&_x<650&&_y>70&&_y<320)
		{
			oldX=_x;
		}
	}

	public void touchMove(int _x, int _y) {
		
	}

	public void touchUp(int _x, int _y) {
		
		if(_x>152&&_x<650&&_y>70&&_y<320)
		{
			// A release more than 10 px left of the press goes to the next page, and more than 10
			// px right goes to the previous one; oldX is updated only by presses inside the page
			// area.
			if(oldX-_x>10)
		{
				guanState=1;
				isJia=true;
		}else if(_x-oldX>10)
		{
			guanState=1;
			isJia=false;
		}
		}else if(_x>14&&_x<165&&_y>400&&_y<464)
		{
			if(MC.get().isMusic)
			{
			MC.get().gs.playSound(0);
			}
			fhS=1;
			fhx=7;
		}else if(_x>636&&_x<786&&_y>400&&_y<464)
		{
			if(MC.get().isMusic)
			{
			MC.get().gs.playSound(0);
			}
			fhS=2;
			ksx=7;
		}
	}

}
