/*
 * Holds up to 50 live projectiles in fixed slots and loads the frame images that ZD1 and ZD2 read
 * through MC.get().zdm, so this manager must exist before any projectile is built. upDate advances
 * each projectile and frees its slot once isOver is set.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ZDManager {
	ZD[] zd;
	Bitmap[] zdIm1;
	Bitmap[] zdIm2;
	
	public ZDManager(){
		zd = new ZD[50];
		
		zdIm1 = new Bitmap[2];
		zdIm1[0] = Tools.createBitmapByStream("zd/zd1/biao1");
		zdIm1[1] = Tools.createBitmapByStream("zd/zd1/biao2");
		
		zdIm2 = new Bitmap[3];
		zdIm2[0] = Tools.createBitmapByStream("zd/zd2/bs1");
		zdIm2[1] = Tools.createBitmapByStream("zd/zd2/bs2");
		zdIm2[2] = Tools.createBitmapByStream("zd/zd2/bs3");
	}
	
	public void reset(){
		for(int i=0;i<zd.length;i++){
			if(zd[i]!=null){
				zd[i] = null;
			}
		}
	}
	
	public void render(Canvas g,Paint paint){
		for(int i=0;i<zd.length;i++){
			if(zd[i]!=null){
				zd[i].render(g, paint);
			}
		}
	}
	
	public void upDate(){
		for(int i=0;i<zd.length;i++){
			if(zd[i]!=null){
				zd[i].upDate();
				if(zd[i].isOver){
					zd[i]=null;
				}
			}
		}
	}
	
	/**
	 * Uses the first empty slot. When all 50 are full nothing is created; an unknown id leaves
	 * that slot empty, because the break after the switch runs either way.
	 */
	public void createZD(int id,int x,int y,int level){
		for(int i=0;i<zd.length;i++){
			if(zd[i]==null){
				switch(id){
				case 1:
					zd[i] = new ZD1(x, y, level);
					break;
				case 2:
					zd[i] = new ZD2(x, y, level);
					break;
				}
				break;
			}
		}
	}

}
