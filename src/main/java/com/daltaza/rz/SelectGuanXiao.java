/*
 * Shows a grid of eight cells for one of three groups, chosen by MC.get().sgd.guanCount, and
 * reacts to touches on the grid and on two buttons. touchDown stores the touched cell in
 * xiaoguanCount, upDate turns that into the frame position selectX/selectY, and render draws the
 * frame over the grid. touchUp starts a short shrink animation on the return or start button.
 * upDate counts it down and only then sets MC.get().canvasIndex: to 2 for return, or to 4 for
 * start when the selected cell's entry in the current group's g array equals 1.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class SelectGuanXiao
{
	Bitmap bgIm,fhIm,ksIm;
	/**
	 * xgIm and titleIm hold one image per group and are indexed by guanCount, which must stay
	 * within 0..2.
	 */
	Bitmap[] xgIm;
	Bitmap[] titleIm;
	Bitmap skIm,suoIm,xingIm,xing2Im;
	/**
	 * One image per cell, picked by cell index 0..7 and drawn only on cells whose g entry is
	 * nonzero.
	 */
	Bitmap[] guanNum;
	
	/**
	 * Selected cell, 1..8 in reading order, with 1..4 on the top row and 5..8 on the bottom row;
	 * the start check indexes the g arrays with it minus one.
	 */
	int xiaoguanCount;
	/**
	 * 0 is idle, 1 animates the return button and 2 the start button; a later press replaces the
	 * running state.
	 */
	int returnState;
	/**
	 * Extra button size in pixels, set to 7 on release and cut by 3 on each upDate.
	 */
	int returnOffset;
	int startOffset;
	/**
	 * Top-left corner of the selection frame; both stay 0 until the first upDate.
	 */
	int selectX,selectY;
	
	/**
	 * Per-cell flags for groups 0, 1 and 2: nonzero draws the cell open, zero draws suoIm, and
	 * start needs exactly 1.
	 */
	int[] g1,g2,g3;
	/**
	 * Per-cell counts for groups 0..2 giving how many xing2Im images render lays over the three
	 * xingIm slots; all start at 0.
	 */
	int[] p1,p2,p3;
	public SelectGuanXiao()
	{
		this.bgIm=Tools.createBitmapByStream("selectguan/bg");
		this.fhIm=Tools.createBitmapByStream("selectguan/bt2");
		this.ksIm=Tools.createBitmapByStream("selectguan/bt1");
		this.xgIm=new Bitmap[3];
		this.xgIm[0]=Tools.createBitmapByStream("selectguan/xiaoguan1");
		this.xgIm[1]=Tools.createBitmapByStream("selectguan/xiaoguan2");
		this.xgIm[2]=Tools.createBitmapByStream("selectguan/xiaoguan3");
		this.titleIm=new Bitmap[3];
		this.titleIm[0]=Tools.createBitmapByStream("selectguan/g1");
		this.titleIm[1]=Tools.createBitmapByStream("selectguan/g2");
		this.titleIm[2]=Tools.createBitmapByStream("selectguan/g3");
		this.skIm=Tools.createBitmapByStream("selectguan/selectkuang");
		this.guanNum=new Bitmap[8];
		this.guanNum[0]=Tools.createBitmapByStream("selectguan/1");
		this.guanNum[1]=Tools.createBitmapByStream("selectguan/2");
		this.guanNum[2]=Tools.createBitmapByStream("selectguan/3");
		this.guanNum[3]=Tools.createBitmapByStream("selectguan/4");
		this.guanNum[4]=Tools.createBitmapByStream("selectguan/5");
		this.guanNum[5]=Tools.createBitmapByStream("selectguan/6");
		this.guanNum[6]=Tools.createBitmapByStream("selectguan/7");
		this.guanNum[7]=Tools.createBitmapByStream("selectguan/8");
		this.suoIm=Tools.createBitmapByStream("selectguan/suozi");
		this.xingIm=Tools.createBitmapByStream("selectguan/xing1");
		this.xing2Im=Tools.createBitmapByStream("selectguan/xing2");
		// Starts on the first cell, the one that reset opens.
		this.xiaoguanCount=1;
		this.g1=new int[8];
		this.g2=new int[8];
		this.g3=new int[8];
		this.p1=new int[8];
		this.p2=new int[8];
		this.p3=new int[8];
		// Must follow the array allocations, since reset writes into g1, g2 and g3.
		this.reset();
	}
	/**
	 * The p counts are left untouched, and no entry of g2 or g3 is nonzero afterwards, so groups 1
	 * and 2 show suoIm on every cell.
	 */
	public void reset()
	{
		for(int i=0;i<8;i++)
		{
			this.g1[i]=0;
			this.g2[i]=0;
			this.g3[i]=0;
		}
		this.g1[0]=1;//第一小关默认解锁
	}
	/**
	 * Draw order is background, title, cells, selection frame, then buttons, so the frame and
	 * buttons sit on top of the cells.
	 */
	public void render(Canvas _c,Paint _p)
	{
		Tools.paintImage(_c,this.bgIm,0,0,0,0,800,480,800,480,_p);
		Tools.paintImage(_c,this.titleIm[MC.get().sgd.guanCount],300,10,0,0,199,65,199,65,_p);
		for(int i=0;i<8;i++)
		{
			// Cells 4..7 form the bottom row at y 230, shifted back four columns; cells 0..3 use
			// the same 190-pixel step at y 90. For i = 5 the left edge is (5-4)*190+20 = 210.
			if(i>3)
			{
				Tools.paintImage(_c,this.xgIm[MC.get().sgd.guanCount],(i-4)*190+20,230,0,0,164,120,164,120,_p);
				
				// Each case repeats the same drawing and differs only in which g and p arrays it
				// reads.
				switch(MC.get().sgd.guanCount)
				{
					case 0:
						if(this.g1[i]!=0)
						{
							Tools.paintImage(_c,this.guanNum[i],(i-4)*190+55,240,0,0,164,120,164,120,_p);
							// Three xingIm images sit at offsets 50, 85 and 120. The loop below
							// overdraws the first p1[i] of them with xing2Im at the same 35-pixel
							// step, so p1[i] = 2 covers the ones at 50 and 85.
							Tools.paintImage(_c,this.xingIm,(i-4)*190+50,290,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,(i-4)*190+85,290,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,(i-4)*190+120,290,0,0,32,31,32,31,_p);
							int k=0;
							for(int q=0;q<this.p1[i];q++)
							{
								Tools.paintImage(_c,this.xing2Im,k+50+(i-4)*190,290,0,0,32,31,32,31,_p);
								k+=35;
							}
						}
						else
						{
							Tools.paintImage(_c,this.suoIm,(i-4)*190+70,270,0,0,59,65,59,65,_p);
						}
						break;
					case 1:
						if(this.g2[i]!=0)
						{
							Tools.paintImage(_c,this.guanNum[i],(i-4)*190+55,240,0,0,164,120,164,120,_p);
							Tools.paintImage(_c,this.xingIm,(i-4)*190+50,290,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,(i-4)*190+85,290,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,(i-4)*190+120,290,0,0,32,31,32,31,_p);
							int k=0;
							for(int q=0;q<this.p2[i];q++)
							{
								Tools.paintImage(_c,this.xing2Im,k+50+(i-4)*190,290,0,0,32,31,32,31,_p);
								k+=35;
							}
						}
						else
						{
							Tools.paintImage(_c,this.suoIm,(i-4)*190+70,270,0,0,59,65,59,65,_p);
						}
						break;
					case 2:
						if(this.g3[i]!=0)
						{
							Tools.paintImage(_c,this.guanNum[i],(i-4)*190+55,240,0,0,164,120,164,120,_p);
							Tools.paintImage(_c,this.xingIm,(i-4)*190+50,290,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,(i-4)*190+85,290,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,(i-4)*190+120,290,0,0,32,31,32,31,_p);
							int k=0;
							for(int q=0;q<this.p3[i];q++)
							{
								Tools.paintImage(_c,this.xing2Im,k+50+(i-4)*190,290,0,0,32,31,32,31,_p);
								k+=35;
							}
						}
						else
						{
							Tools.paintImage(_c,this.suoIm,(i-4)*190+70,270,0,0,59,65,59,65,_p);
						}
						break;
				}
			}
			else
			{
				Tools.paintImage(_c,this.xgIm[MC.get().sgd.guanCount],i*190+20,90,0,0,164,120,164,120,_p);
				switch(MC.get().sgd.guanCount)
				{
					case 0:
						if(this.g1[i]!=0)
						{
							Tools.paintImage(_c,this.guanNum[i],i*190+55,100,0,0,164,100,164,120,_p);
							Tools.paintImage(_c,this.xingIm,i*190+50,150,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,i*190+85,150,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,i*190+120,150,0,0,32,31,32,31,_p);
							int k=0;
							for(int q=0;q<this.p1[i];q++)
							{
								Tools.paintImage(_c,this.xing2Im,k+50+i*190,150,0,0,32,31,32,31,_p);
								k+=35;
							}
						}
						else
						{
							Tools.paintImage(_c,this.suoIm,i*190+70,130,0,0,59,65,59,65,_p);
						}
						break;
					case 1:
						if(this.g2[i]!=0)
						{
							Tools.paintImage(_c,this.guanNum[i],i*190+55,100,0,0,164,100,164,120,_p);
							Tools.paintImage(_c,this.xingIm,i*190+50,150,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,i*190+85,150,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,i*190+120,150,0,0,32,31,32,31,_p);
							int k=0;
							for(int q=0;q<this.p2[i];q++)
							{
								Tools.paintImage(_c,this.xing2Im,k+50+i*190,150,0,0,32,31,32,31,_p);
								k+=35;
							}
						}
						else
						{
							Tools.paintImage(_c,this.suoIm,i*190+70,130,0,0,59,65,59,65,_p);
						}
						break;
					case 2:
						if(this.g3[i]!=0)
						{
							Tools.paintImage(_c,this.guanNum[i],i*190+55,100,0,0,164,100,164,120,_p);
							Tools.paintImage(_c,this.xingIm,i*190+50,150,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,i*190+85,150,0,0,32,31,32,31,_p);
							Tools.paintImage(_c,this.xingIm,i*190+120,150,0,0,32,31,32,31,_p);
							int k=0;
							for(int q=0;q<this.p3[i];q++)
							{
								Tools.paintImage(_c,this.xing2Im,k+50+i*190,150,0,0,32,31,32,31,_p);
								k+=35;
							}
						}
						else
						{
							Tools.paintImage(_c,this.suoIm,i*190+70,130,0,0,59,65,59,65,_p);
						}
						break;
				}
			}
		}
		
		// selectX/selectY are set in upDate, so the frame moves to a newly touched cell only after
		// the next upDate.
		Tools.paintImage(_c,this.skIm,selectX,selectY,0,0,164,120,164,120,_p);//选择框
		// Half the offset is taken from x and y while the last two arguments grow by the whole
		// offset; with returnOffset 7 the button is drawn at 11,397 with 158 by 72.
		Tools.paintImage(_c,this.fhIm,14-this.returnOffset/2,400-this.returnOffset/2,0,0,151,65,151+this.returnOffset,65+this.returnOffset,_p);//返回键
		Tools.paintImage(_c,this.ksIm,636-this.startOffset/2,400-this.startOffset/2,0,0,151,65,151+this.startOffset,65+this.startOffset,_p);//开始键
	}
	public void upDate()
	{
		// Positions mirror render's cell layout, with x = 20 + column*190 and y at 90 or 230; any
		// other xiaoguanCount leaves the frame where it was.
		switch(this.xiaoguanCount)
		{
			case 1:
				this.selectX=20;
				this.selectY=90;
				break;
			case 2:
				this.selectX=210;
				this.selectY=90;
				break;
			case 3:
				this.selectX=400;
				this.selectY=90;
				break;
			case 4:
				this.selectX=590;
				this.selectY=90;
				break;
			case 5:
				this.selectX=20;
				this.selectY=230;
				break;
			case 6:
				this.selectX=210;
				this.selectY=230;
				break;
			case 7:
				this.selectX=400;
				this.selectY=230;
				break;
			case 8:
				this.selectX=590;
				this.selectY=230;
				break;
		}
		switch(this.returnState)
		{
			case 0:
				break;
			case 1:
				// The offset goes 7, 4, 1, -2, so the screen changes on the third upDate after the
				// press, and the offset is then clamped to 0.
				this.returnOffset-=3;
				if(this.returnOffset<=0)
				{
					this.returnState=0;
					this.returnOffset=0;
					MC.get().canvasIndex=2;
				}
				break;
			case 2:
				this.startOffset-=3;
				if(this.startOffset<=0)
				{
					this.startOffset=0;
					this.returnState=0;
					
					// If the cell is not exactly 1 in the current group, the animation simply ends
					// and the screen stays.
					switch(MC.get().sgd.guanCount)
					{
						case 0:
							if(this.g1[this.xiaoguanCount-1]==1)
							{
								MC.get().canvasIndex=4;
							}
							break;
						case 1:
							if(this.g2[this.xiaoguanCount-1]==1)
							{
								MC.get().canvasIndex=4;
							}
							break;
						case 2:
							if(this.g3[this.xiaoguanCount-1]==1)
							{
								MC.get().canvasIndex=4;
							}
							break;
					}
				}
				break;
		}
	}
	/**
	 * A press inside one of the eight rectangles sets xiaoguanCount to 1..8, and locked cells can
	 * be selected too; a press elsewhere keeps the current selection.
	 */
	public void touchDown(int _x,int _y)
	{
		if(_x>20&&_x<180&&_y>90&&_y<210)
		{
			this.xiaoguanCount=1;
		}
		else if(_x>210&&_x<374&&_y>90&&_y<210)
		{
			this.xiaoguanCount=2;
		}
		else if(_x>400&&_x<564&&_y>90&&_y<210)
		{
			this.xiaoguanCount=3;
		}
		else if(_x>590&&_x<754&&_y>90&&_y<210)
		{
			this.xiaoguanCount=4;
		}
		else if(_x>20&&_x<180&&_y>230&&_y<350)
		{
			this.xiaoguanCount=5;
		}
		else if(_x>210&&_x<374&&_y>230&&_y<350)
		{
			this.xiaoguanCount=6;
		}
		else if(_x>400&&_x<564&&_y>230&&_y<350)
		{
			this.xiaoguanCount=7;
		}
		else if(_x>590&&_x<754&&_y>230&&_y<350)
		{
			this.xiaoguanCount=8;
		}
	}
	/**
	 * Buttons react on release. Each plays sound 0 when MC.get().isMusic is set and starts its
	 * animation, leaving the screen change to upDate.
	 */
	public void touchUp(int _x,int _y)
	{
		if(_x>14&&_x<165&&_y>400&&_y<464)
		{
			if(MC.get().isMusic){MC.get().gs.playSound(0);}
			this.returnState=1;
			this.returnOffset=7;
		}
		else if(_x>636&&_x<786&&_y>400&&_y<464)
		{
			if(MC.get().isMusic){MC.get().gs.playSound(0);}
			this.returnState=2;
			this.startOffset=7;
		}
	}
}
