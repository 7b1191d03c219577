/*
 * Holds the score in fenCount and draws it as eight digit bitmaps ending at x 400, y 40. addJF
 * adds points. The first time the total reaches 77777 while achievement slot 4 in MC's cj is
 * unset, it marks that slot done and sets ct.state to 4.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class JiFen {
	Bitmap[] jfIm;
	int fenCount,fenSuan;
	int x,y;

	public JiFen() {
		jfIm = new Bitmap[10];
		jfIm[0] = Tools.createBitmapByStream("jinbi/j0");
		jfIm[1] = Tools.createBitmapByStream("jinbi/j1");
		jfIm[2] = Tools.createBitmapByStream("jinbi/j2");
		jfIm[3] = Tools.createBitmapByStream("jinbi/j3");
		jfIm[4] = Tools.createBitmapByStream("jinbi/j4");
		jfIm[5] = Tools.createBitmapByStream("jinbi/j5");
		jfIm[6] = Tools.createBitmapByStream("jinbi/j6");
		jfIm[7] = Tools.createBitmapByStream("jinbi/j7");
		jfIm[8] = Tools.createBitmapByStream("jinbi/j8");
		jfIm[9] = Tools.createBitmapByStream("jinbi/j9");

		fenCount = 987654;

		x = 400;
		y = 40;
	}

	public void render(Canvas g, Paint paint) {
		int k, q = 0;
		
		// draw the score digit by digit, from the lowest digit leftwards
		fenSuan = fenCount;
		// Eight digits are drawn 22 px apart, leading zeros included: 987654 draws 00987654 from x
		// 400 down to x 246.
		for(int i=0;i<8;i++){
			k = fenSuan%10;
			Tools.paintImage(g, jfIm[k], x+q, y, 0, 0, 21, 24, 21, 24, paint);
			q-=22;
			fenSuan/=10;
		}
	}

	public void upDate() {

	}

	public void addJF(int fen) {
		fenCount += fen;
		if(fenCount>=77777&&MC.get().cj.isComplit[4]==0){
			MC.get().cj.isComplit[4]=1;
			MC.get().ct.state = 4;
		}
	}
}
