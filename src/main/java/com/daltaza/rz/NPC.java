/*
 * Base for enemies: subclasses fill in frames, health and size and drive state, and they set
 * isOver so NPCManager's update loop drops them from their slot.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/** 敌人 */
public abstract class NPC {
	Bitmap[] nIm;
	int bloodMax,blood;
	int state;// 状态0、1正常，2死亡渐隐
	int w,h;
	int x,y;
	int fi;
	boolean isOver;

	public NPC(int _x, int _y) {
		this.x = _x;
		this.y = _y;
		fi = 0;
		isOver = false;
	}

	/** 更新 */
	public abstract void upDate();

	/** 渲染 */
	public abstract void render(Canvas g, Paint paint);

	/** 死亡 */
	public abstract void destroy();

	/** 受到攻击 */
	public abstract void beAtt(int type, int damage);

	
}
