/*
 * Lets the player pick one of three cards and spend 2000 of MC.get().jf.fenCount to raise a player
 * value tied to that card, up to level 9. touchDown picks a card or starts the buy or continue
 * button animation. upDate moves the highlight to the picked card and flips its two-frame
 * animation. Once a button animation ends, upDate makes the purchase or sets canvasIndex to 5.
 * render shows the cards, per-card levels from buy1..buy3 and the current fenCount.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Shop
{
	Bitmap bgIm;
	Bitmap goumaiIm;
	Bitmap[] titleIm;
	Bitmap[] xuanzeIm;
	Bitmap sjIm,jixuIm;
	Bitmap[] levelIm;
	/**
	 * Selected card 0..2; it indexes titleIm and decides which upgrade a buy applies.
	 */
	int count;
	int cardX;
	int frameIndex;
	int frameTick;
	int buyState;
	int buyOffset,continueOffset;
	/**
	 * Per-card level shown through levelIm; it starts at 1 and rises to at most 9, so it stays
	 * inside levelIm's ten entries.
	 */
	int buy1,buy2,buy3;
	public Shop()
	{
		this.bgIm=Tools.createBitmapByStream("shop/shop");
		this.goumaiIm=Tools.createBitmapByStream("shop/goumai");
		this.titleIm=new Bitmap[3];
		this.titleIm[0]=Tools.createBitmapByStream("shop/title1");
		this.titleIm[1]=Tools.createBitmapByStream("shop/title2");
		this.titleIm[2]=Tools.createBitmapByStream("shop/title3");
		this.xuanzeIm=new Bitmap[2];
		this.xuanzeIm[0]=Tools.createBitmapByStream("shop/xuanze1");
		this.xuanzeIm[1]=Tools.createBitmapByStream("shop/xuanze2");
		this.cardX=113;
		this.sjIm=Tools.createBitmapByStream("shop/shengji");
		this.jixuIm=Tools.createBitmapByStream("shop/jixu3");
		this.levelIm=new Bitmap[10];
		this.levelIm[0]=Tools.createBitmapByStream("shop/0");
		this.levelIm[1]=Tools.createBitmapByStream("shop/1");
		this.levelIm[2]=Tools.createBitmapByStream("shop/2");
		this.levelIm[3]=Tools.createBitmapByStream("shop/3");
		this.levelIm[4]=Tools.createBitmapByStream("shop/4");
		this.levelIm[5]=Tools.createBitmapByStream("shop/5");
		this.levelIm[6]=Tools.createBitmapByStream("shop/6");
		this.levelIm[7]=Tools.createBitmapByStream("shop/7");
		this.levelIm[8]=Tools.createBitmapByStream("shop/8");
		this.levelIm[9]=Tools.createBitmapByStream("shop/9");
		this.buy1=1;
		this.buy2=1;
		this.buy3=1;
	}
	public void render(Canvas _c,Paint _p)
	{
		Tools.paintImage(_c,this.bgIm,0,0,0,0,800,480,800,480,_p);
		Tools.paintImage(_c,this.xuanzeIm[this.frameIndex],this.cardX,107,0,0,136,256,136,256,_p);
		Tools.paintImage(_c,this.goumaiIm,126,120,0,0,511,237,511,237,_p);
		Tools.paintImage(_c,this.titleIm[this.count],160,30,0,0,379,28,379,28,_p);
		Tools.paintImage(_c,this.sjIm,610-this.buyOffset/2,410-this.buyOffset/2,0,0,183,65,183+this.buyOffset,65+this.buyOffset,_p);
		Tools.paintImage(_c,this.jixuIm,693-this.continueOffset/2,20-this.continueOffset/2,0,0,86,51,86+this.continueOffset,51+this.continueOffset,_p);
		Tools.paintImage(_c,this.levelIm[this.buy1],220,265,0,0,30,35,30,35,_p);
		Tools.paintImage(_c,this.levelIm[this.buy2],400,265,0,0,30,35,30,35,_p);
		Tools.paintImage(_c,this.levelIm[this.buy3],590,265,0,0,30,35,30,35,_p);
		int q=0,k;
		// render overwrites jf.fenSuan and divides it down while drawing, so it leaves fenCount /
		// 10^8 there.
		MC.get().jf.fenSuan=MC.get().jf.fenCount;
		// Eight digits are drawn least significant first, each 22 pixels left of the one before,
		// starting at x 270. fenCount 2500 draws 0, 0, 5, 2 and then four zeros; larger values
		// show only their low eight digits.
		for(int i=0;i<8;i++)
		{
			k=MC.get().jf.fenSuan%10;
			Tools.paintImage(_c,MC.get().jf.jfIm[k],270+q,430,0,0,21,24,21,24,_p);
			q-=22;
			MC.get().jf.fenSuan/=10;	
		}
	}
	public void upDate()
	{
		switch(this.buyState)
		{
			case 0:
				
				break;
			case 1:
				this.buyOffset-=3;
				// The offset goes 7, 4, 1, -2, so the purchase runs on the third upDate after the
				// press.
				if(this.buyOffset<0)
				{
					this.buyOffset=0;
					this.buyState=0;
					MC.get().saveAll();
					// Each card costs 2000: ac +5, bloodMax +50 or lengque -130. Too few points
					// sets canvasIndex to -21; enough points at level 9 changes nothing. E.g.
					// fenCount 4500, count 1, buy2 1 gives fenCount 2500 and buy2 2.
					switch(this.count)
					{
						case 0:
							if(MC.get().jf.fenCount>=2000)
							{
								if(buy1<9)
								{
									MC.get().jf.fenCount-=2000;
									MC.get().player.ac+=5;
									buy1++;
									MC.get().saveAll();
								}
							}
							else
							{
								MC.get().canvasIndex=-21;
							}
							break;
						case 1:
							if(MC.get().jf.fenCount>=2000)
							{
								if(buy2<9)
								{
									MC.get().jf.fenCount-=2000;
									MC.get().player.bloodMax+=50;
									buy2++;
									MC.get().saveAll();
								}
							}
							else
							{
								MC.get().canvasIndex=-21;
							}
							break;
						case 2:
							if(MC.get().jf.fenCount>=2000)
							{
								if(buy3<9)
								{
									MC.get().jf.fenCount-=2000;
									MC.get().player.lengque-=130;
									buy3++;
									MC.get().saveAll();
								}
							}
							else
							{
								MC.get().canvasIndex=-21;
							}
							break;
					}
				}
				break;
			case 2:
				this.continueOffset-=3;
				if(this.continueOffset<0)
				{
					this.continueOffset=0;
					this.buyState=0;
					MC.get().canvasIndex=5;
				}
				break;
		}
		// The card image alternates between its two frames every third tick.
		this.frameTick++;
		if(this.frameTick%3==0)
		{
			this.frameIndex++;
			if(this.frameIndex>1)
			{
				this.frameIndex=0;
			}
		}
		switch(this.count)
		{
			case 0:
				this.cardX=113;
				break;
			case 1:
				this.cardX=309;
				break;
			case 2:
				this.cardX=500;
				break;
		}
	}
	/**
	 * Actions start on press, and card areas are tested before the two buttons.
	 */
	public void touchDown(int _x,int _y)
	{
		if(_x>105&&_x<250&&_y>105&&_y<365)
		{
			this.count=0;
		}
		else if(_x>310&&_x<445&&_y>105&&_y<365)
		{
			this.count=1;
		}
		else if(_x>500&&_x<635&&_y>105&&_y<365)
		{
			this.count=2;
		}
		else if(_x>610&&_x<800&&_y>410&&_y<480)
		{
			this.buyState=1;
			this.buyOffset=7;
		}
		else if(_x>696&&_x<782&&_y>21&&_y<72)
		{
			this.buyState=2;
			this.continueOffset=7;
		}
	}
	/**
	 * Moves and releases have no effect here.
	 */
	public void touchMove(int _x,int _y)
	{
		
	}
	public void touchUp(int _x,int _y)
	{
		
	}
}
