/*
 * Runs the playable character frame by frame. upDate moves it by state: 0 runs along a map line, 1
 * is airborne under gravity, and 2 holds still. It also scrolls the shared camera offset
 * MC.get().cx and checks for level end, death and falling off the map. render draws the sprite
 * relative to that offset. panduan and panduan1 test the character's box against
 * MC.get().map.lines, touchDown turns taps into pause, special attack, throw or jump, and beatt
 * applies damage unless isDun is set.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Player {
	int x;
	int y;
	/**
	 * Frames 0-3 are the running cycle used in state 0; frame 4 is shown whenever the character is
	 * airborne.
	 */
	Bitmap pIm[]=new Bitmap[5];
	int fi;
	int fit;
	int state;
	int blood;
	int bloodMax;
	int ac;
	int t;
	int speed;
	int vy;
	/**
	 * Counts jumps since the last landing; touchDown allows a jump only while the incremented
	 * count stays below 3, so two jumps from the ground, or one after walking off an edge (set to
	 * 1).
	 */
	int erduan;
	int lengque;
	int tiaolengque;//玩家跳起来的冷却时间
	int biaoCD;
	int dunFi;
	/**
	 * Frames left of isDun; upDate decrements it and clears isDun when it reaches 0.
	 */
	int dunT;
	int dunCount;
	/**
	 * Set to 10 by beatt; while nonzero, render draws the sprite only on every other frame, making
	 * it flicker.
	 */
	int aidaT;
	int lengqueNow;
	

	boolean isDun;
	Bitmap[] dunIm;
	int killCount;
	int dieCount;
	public Player()
	{
		pIm[0]=Tools.createBitmapByStream("player/r1_1");
		pIm[1]=Tools.createBitmapByStream("player/r1_2");
		pIm[2]=Tools.createBitmapByStream("player/r1_3");
		pIm[3]=Tools.createBitmapByStream("player/r1_4");
		pIm[4]=Tools.createBitmapByStream("player/r1_5");
		bloodMax=100;
		ac=20;
		lengqueNow=0;
		
		
		isDun=false;
		dunIm=new Bitmap[5];
		dunIm[0]=Tools.createBitmapByStream("tx/dun/dun1");
		dunIm[1]=Tools.createBitmapByStream("tx/dun/dun2");
		dunIm[2]=Tools.createBitmapByStream("tx/dun/dun3");
		dunIm[3]=Tools.createBitmapByStream("tx/dun/dun4");
		dunIm[4]=Tools.createBitmapByStream("tx/dun/dun5");
        reset();	
	}
	/**
	 * Leaves killCount, dieCount, bloodMax and ac untouched, so those carry across retries.
	 */
	public void reset()
	{
		fi=0;
		state=0;
		isDun=false;
		x=50;
		y=350;
		speed=8;
		vy=0;
		biaoCD=20;
		blood=bloodMax;
		lengqueNow=0;
		
		if(lengque<=0)
		{
			lengque=0;
		}
	}
	public void render(Canvas g,Paint paint)
	{
		if(aidaT!=0){
			t++;
			if(t%2==0){
			// The 82x90 sprite is centred horizontally on x (offset 41) with its top 45 above y;
			// screen x is world x minus the camera offset.
			Tools.paintImage(g,pIm[fi], x-MC.get().cx-41, y-45, 0, 0,82, 90,82.0f,90.0f,paint);
			}
		}else{
			Tools.paintImage(g,pIm[fi], x-MC.get().cx-41, y-45, 0, 0,82, 90,82.0f,90.0f,paint);
		}
		if(isDun)
		{
			Tools.paintImage(g,dunIm[dunFi], x-MC.get().cx-80, y-58, 0, 0,160, 116,160.0f,116.0f,paint);
		}
		
	}
	public void upDate()
	{
		
		// isComplit flags make each achievement fire only once.
		if(killCount>=500&&MC.get().cj.isComplit[5]==0)
		{
			MC.get().cj.isComplit[5]=1;
			MC.get().ct.state=5;
		}
	
		dunCount++;
		// Advances the shield frame every third tick, cycling 0-4 to match the five dunIm images.
		if(dunCount%3==0)
		{
		dunFi++;
		if(dunFi>4)
		{
			dunFi=0;
		}
		}
		
		dunT--;
		if(dunT<=0){
			dunT=0;
			isDun=false;
		}
		
		aidaT--;
		if(aidaT<0){
			aidaT=0;
		}
		
		biaoCD--;
		if(biaoCD<=0)
		{
			biaoCD=0;
		}
		
		switch(state)
		{
		case 0:
			x+=speed;
			
			fit++;
			// Run frames advance every second tick, cycling 0-3.
			if(fit%2==0){
			fi++;
			if(fi>3){
				fi=0;
			}
			}
			// Walking off a line starts a fall with erduan already at 1, leaving one jump.
			if(!panduan())
			{
				erduan=1;
				state=1;
				fi=4;
				
			}
			
			break;
		case 1:
			tiaolengque--;
			if(tiaolengque<=0)
			{
				tiaolengque=0;
			}
			x+=speed;
			y+=vy;
			// Gravity adds 2 per frame, capped at 19; a jump starting at vy=-20 rises for about
			// ten frames.
			vy+=2;
			if(vy>19)
			{
				vy=19;
			}
			// Landing is tested only while falling, so rising through a line does not snap onto
			// it.
			if(vy>=0)
			{
			panduan1();
			
			}
			break;
			
		case 2:
			break;
			
		}
		
		// When xiaoguanCount is 8 or more the running step is undone and the camera stays still.
		if(MC.get().sgx.xiaoguanCount>=8)
		{
			x-=speed;
		}else{
		
		// The camera follows so the character stays at most 150 px right of cx.
		if(x-MC.get().cx>150)
		{
			MC.get().cx+=speed;
			switch(MC.get().sgd.guanCount)
			{
			case 0:
				if(MC.get().cx>14800)
				{
					MC.get().cx=14800;
				}
				if(x>=15200){
				MC.get().gs.pauseMusic(2);
				MC.get().canvasIndex=22;
				// Rating by remaining blood percent, using integer division: 91 of 100 gives 3, 65
				// gives 2, 11 gives 1, and 10 or less gives 0.
				if(blood*100/bloodMax>90)
				{
					MC.get().win.pingfen=3;
				}else if(blood*100/bloodMax>60)
				{
					MC.get().win.pingfen=2;
				}else if(blood*100/bloodMax>10)
				{
					MC.get().win.pingfen=1;
				}else {
					MC.get().win.pingfen=0;
				}
				
				if(MC.get().sgx.xiaoguanCount==1&&MC.get().cj.isComplit[0]==0)
				{
					MC.get().cj.isComplit[0]=1;
					MC.get().ct.state=0;
				}
				// Indexed with xiaoguanCount-1, so xiaoguanCount must be at least 1 here.
				MC.get().sgx.p1[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
				MC.get().saveAll();
			
				}
				
				break;
			case 1:
				if(MC.get().cx>19000)
				{
					MC.get().cx=19000;
				}
				if(x>=19500){
				MC.get().gs.pauseMusic(2);
				MC.get().canvasIndex=22;
				if(blood*100/bloodMax>90)
				{
					MC.get().win.pingfen=3;
				}else if(blood*100/bloodMax>60)
				{
					MC.get().win.pingfen=2;
				}else if(blood*100/bloodMax>10)
				{
					MC.get().win.pingfen=1;
				}else {
					MC.get().win.pingfen=0;
				}
				MC.get().sgx.p2[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
				MC.get().saveAll();
			
				}
				break;
			case 2:
				if(MC.get().cx>18670)
				{
					MC.get().cx=19070;
				}
				if(x>=18800){
				MC.get().gs.pauseMusic(2);
				MC.get().canvasIndex=22;
				if(blood*100/bloodMax>90)
				{
					MC.get().win.pingfen=3;
				}else if(blood*100/bloodMax>60)
				{
					MC.get().win.pingfen=2;
				}else if(blood*100/bloodMax>10)
				{
					MC.get().win.pingfen=1;
				}else {
					MC.get().win.pingfen=0;
				}
				MC.get().sgx.p3[MC.get().sgx.xiaoguanCount-1]=MC.get().win.pingfen;
				MC.get().saveAll();
			
				}
				
				break;
			}
		}
		}
		// Death from blood and falling below y=500 both switch to canvasIndex 233, count a death
		// and save.
		if(blood<=0)
		{
			blood=0;
			MC.get().gs.pauseMusic(2);
			MC.get().canvasIndex=233;
			if(MC.get().isMusic)
			{
			MC.get().gs.playSound(7);
			}
		    dieCount++;
			if(dieCount>=100&&MC.get().cj.isComplit[2]==0)
			{
				MC.get().cj.isComplit[2]=1;
				MC.get().ct.state=2;
			}
			
			MC.get().saveAll();
		}
		
		if(y>500)
		{
		MC.get().gs.pauseMusic(2);
		MC.get().canvasIndex=233;
		if(MC.get().isMusic)
		{
		MC.get().gs.playSound(7);
		}

	    dieCount++;
		if(dieCount>=100&&MC.get().cj.isComplit[2]==0)
		{
			MC.get().cj.isComplit[2]=1;
			MC.get().ct.state=2;
		}
		
		MC.get().saveAll();
		
		}
	}
	
	/**
	 * Only the first line in list order whose span overlaps the box x-11..x+21 decides; it counts
	 * as ground when y is within 40 of that line.
	 */
	public boolean panduan()
	{
		for(int i=0;i<MC.get().map.lines.size();i++)
		{
			if(x+21>MC.get().map.lines.get(i).x1&&x-11<MC.get().map.lines.get(i).x2)
			{
			return Math.abs(y-MC.get().map.lines.get(i).y)<40;
			}
		}
		return false;
		
	}
	
	/**
	 * Lands when y+30 has passed the line but y is still above it, then snaps the feet 30 below y
	 * onto the line and resets the jump count.
	 */
	public void panduan1()
	{
		for(int i=0;i<MC.get().map.lines.size();i++)
		{
			if(x+21>MC.get().map.lines.get(i).x1&&x-11<MC.get().map.lines.get(i).x2)
			{
				if(y+30>MC.get().map.lines.get(i).y&&y+40<MC.get().map.lines.get(i).y+40)
				{
				    y=MC.get().map.lines.get(i).y-30;
				    state=0;
				    erduan=0;
				    fi=0;
				
				}
				
			}
		}

	}
	
	/**
	 * type is not used; the hit sound plays only when music is on, and death itself is handled in
	 * upDate.
	 */
	public void beatt(int type,int damage)
	{
		if(!isDun)
		{
			if(MC.get().isMusic)
			{
			MC.get().gs.playSound(6);
			}
		 blood-=damage;
		 aidaT=10;
		 if(blood<=0)
		 {
			 blood=0;

		 }
		}	
	}
	
	public void touchDown(int _x, int _y) {
		
		if(_x>700&&_x<750&&_y>40&&_y<85)
		{
			MC.get().ui.state=1;
			MC.get().ui.pauseAnim=20;
		}
		else if(_x>500&&_x<640&&_y>330&&_y<480)
		{
			// The special attack fires only while lengqueNow is 0 or less.
			if(lengqueNow<=0){
				if(MC.get().isMusic)
				{
				MC.get().gs.playSound(3);
				}
			MC.get().bisha.reset();
			MC.get().canvasIndex=21;
			MC.get().bisha.state=1;
			MC.get().zdm.createZD(2, x+30, y+20, 1);
			}
		}else if(_x>650&&_x<790&&_y>330&&_y<480)
		{
			if(biaoCD<=0)
			{
			MC.get().zdm.createZD(1, x+30, y+20, 1);
			if(MC.get().isMusic)
			{
			MC.get().gs.playSound(2);
			}
			// The throw is then blocked for 20 upDate frames.
			biaoCD=20;
			}

		}else{
			
			// tiaolengque=1 blocks another jump until one airborne upDate has counted it down.
			if(tiaolengque<=0){
			erduan++;
		if(erduan<3){
		state=1;
		fi=4;
		vy=-20;
		tiaolengque=1;
		}
			}
		}

		
	}

	public void touchMove(int _x, int _y) {
	
		
	}

	public void touchUp(int _x, int _y) {
		
		
	}

}
