/*
 * Loads every effect's frame arrays once and runs up to 100 live effects in a fixed slot array.
 * Effect classes read their frames from this object's fields through MC.get().txm, so createImage
 * must finish before any effect is built. createTX fills the first empty slot, upDate advances
 * each effect and drops it once isOver is set, render draws the remaining ones in slot order, and
 * reset empties every slot.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TXManager {
	Bitmap[] huabanIm;
	Bitmap[] jinengIm;
	Bitmap[] jinengIm2;
	Bitmap[] jinengIm3;
	Bitmap[] huijinIm;
	Bitmap[] aidaIm;
	Bitmap[] txjiaxue;
	Bitmap[] huoqiuIm;
	Bitmap[] dianqiuIm;
	Bitmap[] zhadanIm;
	
	/**
	 * Fixed pool of 100 slots where null means free; when all are full, createTX adds nothing.
	 */
	TX[] effects=new TX[100];
	public TXManager(){
		createImage();
	}
	
	public void createImage(){
		huabanIm=new Bitmap[5];
		huabanIm[0]=Tools.createBitmapByStream("tx/tx1/huaban1");
		huabanIm[1]=Tools.createBitmapByStream("tx/tx1/huaban2");
		huabanIm[2]=Tools.createBitmapByStream("tx/tx1/huaban3");
		huabanIm[3]=Tools.createBitmapByStream("tx/tx1/huaban4");
		huabanIm[4]=Tools.createBitmapByStream("tx/tx1/huaban5");
		
		jinengIm=new Bitmap[3];
		jinengIm[0]=Tools.createBitmapByStream("tx/tx2/jineng1_1");
		jinengIm[1]=Tools.createBitmapByStream("tx/tx2/jineng1_2");
		jinengIm[2]=Tools.createBitmapByStream("tx/tx2/jineng1_3");
		
		jinengIm2=new Bitmap[2];
		jinengIm2[0]=Tools.createBitmapByStream("tx/tx3/jineng2_1");
		jinengIm2[1]=Tools.createBitmapByStream("tx/tx3/jineng2_2");
		
		jinengIm3=new Bitmap[4];
		jinengIm3[0]=Tools.createBitmapByStream("tx/tx4/jineng3_1");
		jinengIm3[1]=Tools.createBitmapByStream("tx/tx4/jineng3_2");
		jinengIm3[2]=Tools.createBitmapByStream("tx/tx4/jineng3_3");
		jinengIm3[3]=Tools.createBitmapByStream("tx/tx4/jineng3_4");
		
		huijinIm=new Bitmap[5];
		huijinIm[0]=Tools.createBitmapByStream("tx/tx5/tx5_1");
		huijinIm[1]=Tools.createBitmapByStream("tx/tx5/tx5_2");
		huijinIm[2]=Tools.createBitmapByStream("tx/tx5/tx5_3");
		huijinIm[3]=Tools.createBitmapByStream("tx/tx5/tx5_4");
		huijinIm[4]=Tools.createBitmapByStream("tx/tx5/tx5_5");
		
		aidaIm=new Bitmap[3];
		aidaIm[0]=Tools.createBitmapByStream("tx/tx6/tx6_1");
		aidaIm[1]=Tools.createBitmapByStream("tx/tx6/tx6_2");
		aidaIm[2]=Tools.createBitmapByStream("tx/tx6/tx6_3");
		
		// All four entries load the same image, and TX7 draws only index 0.
		txjiaxue=new Bitmap[4];
		txjiaxue[0]=Tools.createBitmapByStream("tx/txjia/txjia");
		txjiaxue[1]=Tools.createBitmapByStream("tx/txjia/txjia");
		txjiaxue[2]=Tools.createBitmapByStream("tx/txjia/txjia");
		txjiaxue[3]=Tools.createBitmapByStream("tx/txjia/txjia");
		
		huoqiuIm=new Bitmap[3];
		huoqiuIm[0]=Tools.createBitmapByStream("tx/huoqiu/huoqiu1");
		huoqiuIm[1]=Tools.createBitmapByStream("tx/huoqiu/huoqiu2");
		huoqiuIm[2]=Tools.createBitmapByStream("tx/huoqiu/huoqiu3");
		
		dianqiuIm=new Bitmap[3];
		dianqiuIm[0]=Tools.createBitmapByStream("tx/dianqiu/txdian_1");
		dianqiuIm[1]=Tools.createBitmapByStream("tx/dianqiu/txdian_2");
		dianqiuIm[2]=Tools.createBitmapByStream("tx/dianqiu/txdian_3");
		
		zhadanIm=new Bitmap[3];
		zhadanIm[0]=Tools.createBitmapByStream("tx/shoulei/shoulei1");
		zhadanIm[1]=Tools.createBitmapByStream("tx/shoulei/shoulei2");
		zhadanIm[2]=Tools.createBitmapByStream("tx/shoulei/shoulei3");
		
	
	}
	
	public void reset(){
		// Nulling every slot drops all active effects at once without calling their destroy.
		for(int i=0;i<effects.length;i++){
			if(effects[i]!=null){
				effects[i]=null;
			}
		}
	}
	/**
	 * Drawing follows slot index, so an effect in a lower slot is painted beneath those in later
	 * slots.
	 */
	public void render(Canvas g,Paint paint){
		for(int i=0;i<effects.length;i++){
			if(effects[i]!=null){
				effects[i].render(g, paint);
			}
		}
	}
	
	public void upDate(){
		for(int i=0;i<effects.length;i++){
			if(effects[i]!=null){
				effects[i].upDate();
				// An effect is removed in the same pass in which its upDate set isOver, so it gets
				// no further render or update call.
				if(effects[i].isOver){
					effects[i]=null;
				}
			}
		}
	}


	// places the effect of the given type into the first free slot
	public void createTX(int id,int x,int y,int tid){
		for(int i=0;i<effects.length;i++){
			if(effects[i]==null){
				// Ids 1 to 10 map to effect classes; any other id matches no case, so the slot
				// stays empty and nothing is created.
				switch(id){
				case 1:
					effects[i]=new TX1(x,y,tid); 
					break;
				case 2:
					effects[i]=new TX2(x,y,tid); 
					break;
				case 3:
					effects[i]=new TX3(x,y,tid); 
					break;
				case 4:
					effects[i]=new TX4(x,y,tid); 
					break;
				case 5:
					effects[i]=new TX5(x,y,tid); 
					break;
					
				case 6:
					effects[i]=new TX6(x,y,tid); 
					break;
					
				case 7:
					effects[i]=new TX7(x,y,tid); 
					break;
				case 8:
					effects[i]=new TXHuoqiu(x,y,tid); 
					break;
				case 9:
					effects[i]=new TXdian(x,y,tid); 
					break;
				case 10:
					effects[i]=new TXZhadan(x,y,tid); 
					break;
				}
				// Leaves after the first free slot, so one call creates at most one effect.
				break;
			}
		}
	}
	
}
