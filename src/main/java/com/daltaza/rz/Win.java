/*
 * Shows the end-of-level screen over the frozen map, player and UI, and runs it as a state machine
 * driven by upDate. In state 0, fi steps through the three backIm panels; on reaching the last one
 * it writes progress flags, calls saveAll and moves to state 1. In state 1 the sx values grow
 * stars one after another until state 2. Only in state 2 does touchDown react, and each button
 * calls reset so the next win starts over.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Win {
	/**
	 * Panel frames, chosen by fi; render draws the current one in every state.
	 */
	Bitmap[] backIm = new Bitmap[3];
	Bitmap[] jsIm;
	Bitmap[] anniuIm;
	Bitmap[] xingIm;
	Bitmap[] winNum;
	/**
	 * fi indexes backIm and fit counts update ticks in state 0.
	 */
	int fi;
	int fit;
	int state;//0加载 1飞星星 2结算
	int t;
	/**
	 * Size offsets added to the 54 px star size: -54 draws a star at zero size and 0 at full size.
	 */
	int[] sx;
	/**
	 * Number of stars to grow (cases 0 to 3 in upDate); reset sets 3 and nothing shown here
	 * changes it.
	 */
	int pingfen;
	
	public Win(){
		backIm[0] = Tools.createBitmapByStream("guoguan/tc1");
		backIm[1] = Tools.createBitmapByStream("guoguan/tc2");
		backIm[2] = Tools.createBitmapByStream("guoguan/tc3");
		
		jsIm = new Bitmap[2];
		jsIm[0] = Tools.createBitmapByStream("guoguan/wintitle");
		jsIm[1] = Tools.createBitmapByStream("guoguan/defen");
		
		anniuIm = new Bitmap[4];
		anniuIm[0] = Tools.createBitmapByStream("guoguan/chengjiu");
		anniuIm[1] = Tools.createBitmapByStream("guoguan/caidan");
		anniuIm[2] = Tools.createBitmapByStream("guoguan/chongwan");
		anniuIm[3] = Tools.createBitmapByStream("guoguan/qianjin");
		
		xingIm = new Bitmap[2];
		xingIm[0] = Tools.createBitmapByStream("guoguan/xing1");
		xingIm[1] = Tools.createBitmapByStream("guoguan/xing2");
		
		winNum = new Bitmap[10];
		winNum[0] = Tools.createBitmapByStream("guoguan/s0");
		winNum[1] = Tools.createBitmapByStream("guoguan/s1");
		winNum[2] = Tools.createBitmapByStream("guoguan/s2");
		winNum[3] = Tools.createBitmapByStream("guoguan/s3");
		winNum[4] = Tools.createBitmapByStream("guoguan/s4");
		winNum[5] = Tools.createBitmapByStream("guoguan/s5");
		winNum[6] = Tools.createBitmapByStream("guoguan/s6");
		winNum[7] = Tools.createBitmapByStream("guoguan/s7");
		winNum[8] = Tools.createBitmapByStream("guoguan/s8");
		winNum[9] = Tools.createBitmapByStream("guoguan/s9");
		
		sx = new int[3];
		
		reset();
	}
	
	public void reset(){
		state = 0;
		fi = 0;
		fit = 0;
		t = 0;
		// Starting at -54 keeps the filled stars invisible until state 1 grows them.
		sx[0] = -54;
		sx[1] = -54;
		sx[2] = -54;
		pingfen = 3;
	}
	
	public void render(Canvas g, Paint paint){
		MC.get().map.render(g, paint);
		MC.get().player.render(g, paint);
		MC.get().ui.render(g, paint);
		
		Tools.paintImage(g, backIm[fi], 55, 55, 0, 0, 690, 370, 690, 370, paint);
		
		if(state==1 || state==2){
			Tools.paintImage(g, jsIm[0], 210, 130, 0, 0, 340, 55, 340, 55, paint);
			Tools.paintImage(g, jsIm[1], 170, 270, 0, 0, 169, 37, 169, 37, paint);
			
			Tools.paintImage(g, anniuIm[0], 590, 130, 0, 0, 44, 42, 50, 50, paint);
			Tools.paintImage(g, anniuIm[1], 590, 190, 0, 0, 44, 42, 50, 50, paint);
			Tools.paintImage(g, anniuIm[2], 590, 250, 0, 0, 44, 42, 50, 50, paint);
			Tools.paintImage(g, anniuIm[3], 590, 310, 0, 0, 44, 42, 50, 50, paint);
			
			Tools.paintImage(g, xingIm[0], 500, 300, 0, 0, 54, 54, 54, 54, paint);
			Tools.paintImage(g, xingIm[0], 350, 300, 0, 0, 54, 54, 54, 54, paint);
			Tools.paintImage(g, xingIm[0], 200, 300, 0, 0, 54, 54, 54, 54, paint);
			
			// Subtracting sx/2 keeps each star centred while it grows, e.g. sx=-20 draws a 34 px
			// star at (510,310), which shares its centre with the full 54 px star at (500,300).
			Tools.paintImage(g, xingIm[1], 500-sx[0]/2, 300-sx[0]/2, 0, 0, 54, 54, 54+sx[0], 54+sx[0], paint);
			Tools.paintImage(g, xingIm[1], 350-sx[1]/2, 300-sx[1]/2, 0, 0, 54, 54, 54+sx[1], 54+sx[1], paint);
			Tools.paintImage(g, xingIm[1], 200-sx[2]/2, 300-sx[2]/2, 0, 0, 54, 54, 54+sx[2], 54+sx[2], paint);
			int q=0;
			// Takes the seven lowest digits of fenCount from right to left, 35 px apart from
			// x=550; 1234 draws 4,3,2,1 then three leading zeros, and higher digits are dropped.
			MC.get().jf.fenSuan = MC.get().jf.fenCount;
			for(int i=0;i<7;i++){
				int k = (MC.get().jf.fenSuan)%10;
				Tools.paintImage(g, winNum[k], 550+q, 270f, 0, 0, 26, 35, 26, 35, paint);
				q-=35;
				MC.get().jf.fenSuan/=10;
			}
		}
	}
	
	public void upDate(){
		t++;
		switch(state){
		case 0:
			fit++;
			// fi advances on every second tick, so the panel reaches fi=2 on the fourth update and
			// state 1 starts.
			if(fit%2==0){
				fi++;
				if(fi>=2){
					fi=2;
					state = 1;
					// Runs only once per win, because state leaves 0 straight after.
					if(MC.get().player.blood==MC.get().player.bloodMax && MC.get().cj.isComplit[1]==0){
						MC.get().cj.isComplit[1]=1;
						MC.get().ct.state=1;
					}
					// Below 8, marks the current xiaoguanCount entry in g1, g2 or g3 by guanCount;
					// otherwise marks g2[0] for guanCount 0 or g3[0] for 1, and nothing for 2.
					if(MC.get().sgx.xiaoguanCount<8){
						switch(MC.get().sgd.guanCount){
						case 0:
							MC.get().sgx.g1[MC.get().sgx.xiaoguanCount]=1;
							break;
						case 1:
							MC.get().sgx.g2[MC.get().sgx.xiaoguanCount]=1;
							break;
						case 2:
							MC.get().sgx.g3[MC.get().sgx.xiaoguanCount]=1;
							break;
						}
					}else{
						switch(MC.get().sgd.guanCount){
						case 0:
							MC.get().sgx.g2[0]=1;
							break;
						case 1:
							MC.get().sgx.g3[0]=1;
							break;
						}
					}
					MC.get().saveAll();
				}
			}
			break;
		case 1:
			// Stars grow in sequence: sx[0] needs 6 ticks at +10 (-54 to 6, clamped to 0). It then
			// re-clamps every tick, so sx[1] gains 4 per tick and needs 14 ticks (-54 to 2). sx[2]
			// follows it the same way.
			switch(pingfen){
			case 0:
				state = 2;
				break;
			case 1:
				sx[0]+=10;
				if(sx[0]>0){
					sx[0] = 0;
					state = 2;
				}
				break;
			case 2:
				sx[0]+=10;
				if(sx[0]>0){
					sx[0] = 0;
					
					sx[1]+=4;
					if(sx[1]>=0){
						sx[1] = 0;
						state = 2;
					}
				}
				break;
			case 3:
				sx[0]+=10;
				if(sx[0]>0){
					sx[0] = 0;
					
					sx[1]+=4;
					if(sx[1]>=0){
						sx[1] = 0;
						
						sx[2]+=4;
						if(sx[2]>=0){
							sx[2] = 0;
							state = 2;
						}
					}
				}
				break;
			}
			break;
		}
	}
	
	public void touchDown(int _x, int _y){
		// Each hit box is 60x50, a little wider than the 50x50 button drawn at x=590.
		if(state==2){
			if(_x>590 && _x<650 && _y>130 && _y<180){//成就
				if (MC.get().isMusic) {
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().canvasIndex = 9;
				reset();
			}else if(_x>590 && _x<650 && _y>190 && _y<240){//菜单
				if (MC.get().isMusic) {
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().canvasIndex = 1;
				reset();
			}else if(_x>590 && _x<650 && _y>250 && _y<300){//重玩
				if (MC.get().isMusic) {
					MC.get().gs.startMusic(1, 1);
				}
				MC.get().canvasIndex = 4;
				reset();
			}else if(_x>590 && _x<650 && _y>310 && _y<360){//下一关
				// Ninth level wraps to 1 and advances guanCount, capped at 2; e.g. 8 becomes 1
				// with guanCount 0 to 1. This button plays no sound.
				MC.get().sgx.xiaoguanCount++;
				if(MC.get().sgx.xiaoguanCount>8){
					MC.get().sgx.xiaoguanCount=1;
					MC.get().sgd.guanCount++;
					if(MC.get().sgd.guanCount>2){
						MC.get().sgd.guanCount=2;
					}
				}
				MC.get().canvasIndex = 4;
				reset();
			}
		}
	}
	
	public void touchMove(int _x, int _y){
		
	}
	
	public void touchUp(int _x, int _y){
		
	}
}
