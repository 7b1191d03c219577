/*
 * Loads two background layers for the current level in reset and draws them in render, each
 * shifted left by mcx. The back layer covers the full 800x480 screen, and the front layer is drawn
 * at a level-specific y (235, 316 or 226). guanCount -1 shares level 0's images.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BackGound {
	Bitmap bgIm1;
	Bitmap bgIm2;
	
	int mcx;
	public BackGound() {
		
	}

	/**
	 * Both bitmaps are cleared first, so a guanCount outside -1..2 leaves them null instead of
	 * keeping the previous level's art.
	 */
	public void reset(){
		if( bgIm1 != null ){
			bgIm1 = null;
		}
		if(bgIm2 != null){
			bgIm2 = null;
		}
		switch(MC.get().sgd.guanCount){
		case 0 : 
		case -1: 
			bgIm1 = Tools.createBitmapByStream("map/bg/bg1/backgound1_1");
			bgIm2 = Tools.createBitmapByStream("map/bg/bg1/backgound1_2");
			break;
		case 1 : 
			bgIm1 = Tools.createBitmapByStream("map/bg/bg2/backgound2_1");
			bgIm2 = Tools.createBitmapByStream("map/bg/bg2/backgound2_2");
			break;
		case 2 : 
			bgIm1 = Tools.createBitmapByStream("map/bg/bg3/backgound3_1");
			bgIm2 = Tools.createBitmapByStream("map/bg/bg3/backgound3_2");
			break;
		}
	}
	
	public void upDate(){
		
	}
	
	public void render(Canvas g,Paint paint){
		// This guard means that after a reset with an unmatched guanCount, nothing is drawn.
		if( bgIm1 == null || bgIm2 == null){
			return;
		}
		
		switch(MC.get().sgd.guanCount){
		case 0 : 
		case -1: 
			Tools.paintImage(g,bgIm1,0-mcx,0,0,0,800,480,800,480,paint);
			Tools.paintImage(g,bgIm2,0-mcx,235,0,0,800,245,800,245,paint);
			break;
		case 1 : 
			Tools.paintImage(g,bgIm1,0-mcx,0,0,0,800,480,800,480,paint);
			Tools.paintImage(g,bgIm2,0-mcx,316,0,0,800,164,800,164,paint);
			break;
		case 2 : 
			Tools.paintImage(g,bgIm1,0-mcx,0,0,0,800,480,800,480,paint);
			Tools.paintImage(g,bgIm2,0-mcx,226,0,0,800,254,800,254,paint);
			break;
		}
	}
}
