/*
 * Draws the heads-up layer: a blood gauge, MC.get().jf, gold, a pause image, two icons at the
 * lower right and a cooldown pie. upDate counts lengqueNow down to zero and, in state 1, shrinks
 * pauseAnim to zero, then pauses music, sets canvasIndex to 24 and saves.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import cx.tools.Tools;

public class UI {
	Bitmap bloodIm;
	Bitmap bloodBackIm;
	Bitmap goldIm;
	Bitmap pauseIm;
	Bitmap biaoIm;
	Bitmap bsIm;
	Path bloodPath;
	RectF bloodRect;
	RectF lengqueRect;
	int bloodSweep;
	int pauseAnim;
	int state;

	public UI(){
		bloodIm=Tools.createBitmapByStream("ui/blood");
		bloodBackIm=Tools.createBitmapByStream("ui/bloodback");
		bloodPath=new Path();
		bloodSweep=350;
		bloodRect=new RectF(20, 20, 101, 102);
		lengqueRect=new RectF(510, 340, 629, 470);
		goldIm=Tools.createBitmapByStream("ui/gold");
		pauseIm=Tools.createBitmapByStream("ui/pause");
		biaoIm=Tools.createBitmapByStream("ui/uibiao");
		bsIm=Tools.createBitmapByStream("ui/uibs");
	}
	public void render(Canvas g,Paint paint){
		Tools.paintImage(g,bloodBackIm,20, 20,0,0,82,81,82,81,paint);
		// clip the full blood image to a pie slice proportional to current blood
		bloodPath.reset();
		// Sweep is 350 scaled by blood over bloodMax in integer math, starting at -130 degrees;
		// blood 50 of 100 gives 175. Multiplying before dividing keeps the fraction from
		// truncating to zero.
		bloodPath.addArc(bloodRect, -130, bloodSweep* MC.get().player.blood/MC.get().player.bloodMax);
		// Joining the arc to (62,62) turns it into a wedge for the clip.
		bloodPath.lineTo(62,62);
		g.save();
		g.clipPath(bloodPath);
		Tools.paintImage(g,bloodIm,20, 20,0,0,82,81,82,81,paint);
		g.restore();
		MC.get().jf.render(g, paint);
		Tools.paintImage(g,goldIm,170, 30,0,0,57,58,57,58,paint);
		// The image grows by pauseAnim pixels while its corner moves back by half that, so it
		// stays centred on one point.
		Tools.paintImage(g,pauseIm,700-pauseAnim/2, 40-pauseAnim/2,0,0,48,42,pauseAnim+48,pauseAnim+42,paint);
		Tools.paintImage(g,bsIm,500, 330,0,0,139,150,139,150,paint);
		paint.setAlpha(150);
		g.drawArc(lengqueRect, 0, 360* MC.get().player.lengqueNow/MC.get().player.lengque, true,paint);
		paint.reset();
		Tools.paintImage(g,biaoIm,650, 330,0,0,139,150,139,150,paint);
	}
	public void upDate(){
		MC.get().player.lengqueNow--;
		if(MC.get().player.lengqueNow<=0){
			MC.get().player.lengqueNow=0;
		}
		switch(state){
		case 1:
			pauseAnim-=5;
			if(pauseAnim<=0){
				pauseAnim=0;
				state=0;
				MC.get().gs.pauseMusic(2);
				MC.get().canvasIndex=24;
				MC.get().saveAll();
			}
		}
	}
	public void touchDown(int _x,int _y){
	
	}
	public void touchUp(int _x,int _y){
		
	}
	public void touchMove(int _x,int _y){ 	
		
	}

	
}
