/*
 * Draws the pause screen: map and UI under a translucent black layer, a button bar, and an extra
 * mark when music is off. touchDown checks four 45x45 boxes along y 216 to 261: two switch
 * canvasIndex to 1 or 4 with a click sound, one toggles isMusic, and one plays sound 2 and
 * switches to 20.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ZanTing {
	Bitmap tcIm;
	Bitmap xIm;
	
	public ZanTing(){
		tcIm = Tools.createBitmapByStream("zanting/tc");
		xIm = Tools.createBitmapByStream("menu/x");
	}
	
	public void render(Canvas g, Paint paint){
		MC.get().map.render(g, paint);
		MC.get().ui.render(g, paint);
		// ARGB colour with alpha 0x88; paint.reset afterwards stops this colour carrying into
		// later draws.
		paint.setColor(0x88000000);
		g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
		paint.reset();

		Tools.paintImage(g, tcIm, 209, 206, 0, 0, 382, 68, 382, 68, paint);
		if (!MC.get().isMusic) {
			Tools.paintImage(g, xIm, 415, 220, 0, 0, 37, 40, 37, 40, paint);
		}
	}
	
	public void upDate(){
		
	}
	
	public void touchDown(int _x, int _y){
		if(_x>250 && _x<295 && _y>216 && _y<261){
			if (MC.get().isMusic) {
				MC.get().gs.startMusic(1, 1);
			}
			MC.get().canvasIndex = 1;
		}else if(_x>330 && _x<375 && _y>216 && _y<261){
			if (MC.get().isMusic) {
				MC.get().gs.startMusic(1, 1);
			}
			MC.get().canvasIndex = 4;
		}else if(_x>405 && _x<450 && _y>216 && _y<261){
			if (MC.get().isMusic) {
				MC.get().isMusic=false;
			}else{
				MC.get().isMusic=true;
			}
		}else if(_x>480 && _x<525 && _y>216 && _y<261){
			if (MC.get().isMusic) {
				MC.get().gs.startMusic(2, 1);
			}
			MC.get().canvasIndex = 20;
		}
	}
	
	public void touchUp(int _x, int _y){
		
	}
	
	public void touchMove(int _x, int _y){
		
	}
}
