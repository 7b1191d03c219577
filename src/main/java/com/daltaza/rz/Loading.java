/*
 * Loading screen that cycles four bar frames over a background. After 200 updates it stops the
 * title music, starts the in-game track if music is on, switches canvasIndex to 20, and resets the
 * player, the map and the other managers for a new round.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Loading {
	Bitmap[] loadingIm=new Bitmap[4];
	Bitmap bgIm;
	int fi;
	int t;

	public Loading() {
		loadingIm[0]=Tools.createBitmapByStream("loading/loading1");
		loadingIm[1]=Tools.createBitmapByStream("loading/loading2");
		loadingIm[2]=Tools.createBitmapByStream("loading/loading3");
		loadingIm[3]=Tools.createBitmapByStream("loading/loading4");
		bgIm=Tools.createBitmapByStream("loading/bg");
	}

	public void render(Canvas g, Paint paint) {
		Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
		Tools.paintImage(g, loadingIm[fi], 115, 213, 0, 0, 569, 54, 569, 54, paint);
	}

	public void upDate() {
		t++;
		// The frame changes every 15 ticks, so the four-frame cycle repeats every 60 ticks. The
		// switch to play happens at t 201.
		if(t%15==0){
			fi++;
			if(fi>3){
				fi = 0;
			}
		}
		if(t>200){
			MC.get().gs.pauseMusic(1);
			if(MC.get().isMusic){
				MC.get().gs.startMusic(2, 1);
			}
			t=0;
			MC.get().canvasIndex = 20;
			MC.get().player.reset();
			MC.get().txm.reset();
			MC.get().zdm.reset();
			MC.get().djm.reset();
			MC.get().npcm.reset();
			MC.get().map.reset();
		}
	}
}
