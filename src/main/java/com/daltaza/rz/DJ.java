/*
 * Base for pickup items kept by DJManager: it holds the world position, the frames and the frame
 * index, and sets isOver so the manager frees the slot.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class DJ
{
    int x, y;
    boolean isOver;
    Bitmap[] djIm;
    int frameIndex;

    public DJ(int _x, int _y)
    {
        x = _x;
        y = _y;
        isOver = false;
    }

    public abstract void render(Canvas g, Paint paint);

    public abstract void upDate();

    public abstract void destroy();
}
