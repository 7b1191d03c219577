/*
 * Loads and draws a ground layer chosen by MC.get().sgd.guanCount. reset must run first, since it
 * drops the old images and loads the new ones; render draws five copies spaced 5000 apart,
 * scrolled by camera offset cx.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TopGound {
	Bitmap groundIm1;
	Bitmap groundIm2;
	
	public TopGound(){
		
	}
	
	public void reset(){
		if(groundIm1!=null){
			groundIm1=null;
		}
		if(groundIm2!=null){
			groundIm2=null;
		}
		
		// Values -1, 0 and 2 load two images, 1 loads one, and any other value leaves both null.
		switch(MC.get().sgd.guanCount){
		case -1:
		case 0:
			groundIm1=Tools.createBitmapByStream("map/tg/tg1/tg1_1");
			groundIm2=Tools.createBitmapByStream("map/tg/tg1/tg1_2");
			break;
		case 1:
			groundIm1=Tools.createBitmapByStream("map/tg/tg2/tg2_1");
			break;
		case 2:
			groundIm1=Tools.createBitmapByStream("map/tg/tg1/tg1_1");
			groundIm2=Tools.createBitmapByStream("map/tg/tg1/tg1_2");
			break;
		}
	}
	public void render(Canvas g,Paint paint){
		// Draws nothing unless reset loaded the image it draws.
		if(groundIm1==null){
			return;
		}
	// Only -1, 0 and 1 have a case here, so other values draw nothing; e.g. i=0 with cx 4800 puts
	// the first copy at x 200.
	switch(MC.get().sgd.guanCount){
	case -1:
	case 0:
		for(int i=0;i<5;i++){
			Tools.paintImage(g,groundIm1,5000+i*5000-MC.get().cx, 12,0,0,221,468,221,468,paint);
		}
		break;
	case 1:
		for(int i=0;i<5;i++){
			Tools.paintImage(g,groundIm1,5000+i*5000-MC.get().cx, 130,0,0,285,351,285,351,paint);
		}
		break;
	}
	}
	
	public void upDate(){
	
	}

}
