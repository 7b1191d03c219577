/*
 * Shows one full-screen 800x480 picture loaded once in the constructor, and any touch release sets
 * MC's canvasIndex to 1, which leaves this screen.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class About {
	Bitmap aboutIm;
	
	public About() {
		aboutIm = Tools.createBitmapByStream("about/bg");
	}
	
	public void render(Canvas g,Paint paint){
		Tools.paintImage(g, aboutIm, 0, 0, 0, 0, 800, 480, 800f, 480f, paint);
	}
	
	public void upDate(){
		
	}
	
	public void touchUp(int _x,int _y){
		MC.get().canvasIndex = 1;
	}
	
}
