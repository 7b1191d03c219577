/*
 * Shows the revive prompt over a frozen view of the map, player and UI, since upDate does nothing.
 * Only releases act: the left button sets canvasIndex to 23, and the right button calls
 * MID.get().jifei(1).
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Fuhuo
{
    Bitmap fuhuoIm;

    public Fuhuo()
    {
        fuhuoIm = Tools.createBitmapByStream("fuhuo/fuhuo");
    }

    public void render(Canvas g, Paint paint)
    {
        MC.get().map.render(g, paint);
        MC.get().player.render(g, paint);
        MC.get().ui.render(g, paint);
        Tools.paintImage(g, fuhuoIm, 239, 154, 0, 0, 322, 172, 322, 172, paint);
    }

    public void upDate()
    {

    }

    public void touchDown(int _x, int _y)
    {
    }

    public void touchUp(int _x, int _y)
    {
        if (_x > 270 && _x < 316 && _y > 250 && _y < 292)
        {
            MC.get().canvasIndex = 23;
        } else if (_x < 526 & _x > 460 && _y > 250 && _y < 292)
        {
        	MID.get().jifei(1);
        }
    }
}
