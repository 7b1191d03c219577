package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Projectile base; ZDManager frees the slot on the tick isOver turns true.
 */
public abstract class ZD {
	int x, y;//位置
	Bitmap[] zdIm;//样式
	int fi;//帧索引
	int speed;//速度
	int ac;//攻击力 
	int level;
	boolean isOver; //是否结束的标记
	
	public ZD(int _x, int _y, int _level) {
		x = _x;
		y = _y;
		level = _level;
	}
	
	public abstract void upDate();//更新
	public abstract void render(Canvas g,Paint paint) ;//渲染
	public abstract void destroy();//销毁
}
