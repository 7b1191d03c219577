/*
 * Base for animated effects: subclasses choose txIm, advance the frame index fi and the position
 * in upDate, and set isOver in destroy.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class TX
{
	Bitmap[] txIm;
	int fi;
	int x,y;
	int id;
	int fiMax;
	
	boolean isOver;
	public TX(int _x,int _y,int _id)
	{
		this.x=_x;
		this.y=_y;
		this.id=_id;
		this.isOver=false;
	}
	public abstract void render(Canvas _c,Paint _p);
	public abstract void upDate();
	public abstract void destroy();
}
