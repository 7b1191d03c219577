/*
 * A 30-tick effect drawn in the 350 pixels left of x, cycling three frames from txm.jinengIm and
 * calling attWJ on every tick.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class TX2 extends TX
{
	int tick;
	public TX2(int _x,int _y,int _id)
	{
		super(_x,_y,_id);
		this.txIm=MC.get().txm.jinengIm;
		this.fi=0;
	}
	@Override
	public void render(Canvas _c,Paint _p)
	{
		Tools.paintImage(_c,this.txIm[this.fi],this.x-350,this.y,0,0,350,245,350,245,_p);
	}
	@Override
	public void upDate()
	{
		this.tick++;
		if(this.tick%2==0)
		{
			this.fi++;
			if(this.fi>2)
			{
				this.fi=0;
			}
		}
		this.attWJ();
		// It lasts 30 updates, and fi advances every second tick, so each frame shows for two
		// ticks.
		if(this.tick>=30)
		{
			this.destroy();
		}
	}
	//玩家处于低处且不在受击保护时受到伤害
	public void attWJ()
	{
		if(MC.get().player.y>340&&MC.get().player.aidaT<=0)
		{
			MC.get().player.beatt(1,10);
		}
	}
	@Override
	public void destroy()
	{
		this.isOver=true;
	}
}
