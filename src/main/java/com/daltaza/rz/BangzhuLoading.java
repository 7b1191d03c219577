/*
 * Loading screen shown before the tutorial. upDate counts ticks while render draws only the
 * background. After 100 ticks, reset sets guanCount and xiaoguanCount to -1 and resets the player
 * and each manager. upDate then swaps the music, clears isOne, switches to the tutorial on
 * canvasIndex 7 and saves.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class BangzhuLoading {
	Bitmap bgIm;
	Bitmap[] loadingIm;
	int fi,t;
	public BangzhuLoading() {
		bgIm = Tools.createBitmapByStream("bangzhu/bloading/helpbg");
		loadingIm = new Bitmap[4];
		loadingIm[0] = Tools.createBitmapByStream("loading/loading1");
		loadingIm[1] = Tools.createBitmapByStream("loading/loading2");
		loadingIm[2] = Tools.createBitmapByStream("loading/loading3");
		loadingIm[3] = Tools.createBitmapByStream("loading/loading4");
	}



	public void reset(){
		// Clearing t matters because upDate keeps running this screen until t passes 100 again, so
		// the setup happens only once per pass.
		t=0;
		MC.get().sgd.guanCount = -1;
		MC.get().sgx.xiaoguanCount = -1;
		MC.get().player.reset();
		MC.get().txm.reset();
		MC.get().zdm.reset();
		MC.get().djm.reset();
		MC.get().npcm.reset();
		MC.get().map.reset();
	}
	
	public void render(Canvas g,Paint paint){
	
		
		
		Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
		
	}
	
	public void upDate(){
		t++;
		
		if(t%15==0){
			fi++; 
			if(fi>3){fi=0;}
		}
		if(t > 100) {
			reset();
			MC.get().gs.pauseMusic(1);
			if(MC.get().isMusic){MC.get().gs.startMusic(2, 1);}
			MC.get().isOne = 0;
			MC.get().canvasIndex = 7;
			MC.get().saveAll();
		}
	}
}
