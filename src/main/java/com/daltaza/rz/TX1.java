/*
 * A small sprite drifting mostly left and down, cycling five frames from txm.huabanIm with a
 * swinging speed, until it drops below y 500 or passes x -10.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TX1 extends TX
{
	int velocityX,velocityY;
	int state;
	int tick;
	public TX1(int _x,int _y,int _id)
	{
		super(_x,_y,_id);
		this.txIm=MC.get().txm.huabanIm;
		this.fi=0;
		this.velocityX=Tools.getRandom(2,5);
		this.velocityY=Tools.getRandom(2,5);
	}
	@Override
	public void render(Canvas _c,Paint _p)
	{
		Tools.paintImage(_c,this.txIm[this.fi],this.x,this.y,0,0,35,30,35,30,_p);
	}
	@Override
	public void upDate()
	{
		this.x-=this.velocityX;
		this.y+=this.velocityY;
		
		this.tick++;
		if(this.tick%10==0)
		{
			this.fi++;
			if(this.fi>4)
			{
				this.fi=0;
			}
		}
		
		// State 0 slows both speeds by 1 every 9 ticks, with a vertical floor of 0. Once velocityX
		// falls below -2, meaning motion to the right, state 1 speeds both up again with vertical
		// capped at 2. This lasts until velocityX beats a fresh random draw.
		switch(this.state)
		{
			case 0:
				if(this.tick%9==0)
				{
					this.velocityX--;
					this.velocityY--;
					if(this.velocityY<0)
					{
						this.velocityY=0;
					}
					if(this.velocityX<-2)
					{
						this.state=1;
						this.velocityY=3;
					}
				}
				break;
			case 1:
				if(this.tick%9==0)
				{
					this.velocityX++;
					this.velocityY++;
					if(this.velocityY>2)
					{
						this.velocityY=2;
					}
					if(this.velocityX>Tools.getRandom(2,5))
					{
						this.state=0;
					}
				}
				break;
		}				
		if(this.y>500)
		{
			this.destroy();
		}
		if(this.x<-10)
		{
			this.destroy();
		}
	}
	@Override
	public void destroy()
	{
		this.isOver=true;
	}
}
