/*
 * Shows the achievement screen: seven rows, each drawn with one of two bitmaps chosen by
 * isComplit, inside a clipped window that scrolls vertically by dragging. A touchDown inside the
 * list records the starting y, and each touchMove adds the drag distance to scrollY, clamped to
 * -130..0. A touchDown on the back button plays sound 0 when music is on and sets canvasIndex to
 * 1.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class Chengjiu
{
    Bitmap bgIm, fhIm;
    /**
     * Row i has the bitmaps [i][0] and [i][1]; isComplit[i] indexes the second dimension, so it
     * must stay 0 or 1.
     */
    Bitmap[][] cjIm = new Bitmap[7][2];
    int[] isComplit;
    int scrollY, oldY;

    public Chengjiu()
    {
        bgIm = Tools.createBitmapByStream("chengjiu/bg");
        fhIm = Tools.createBitmapByStream("chengjiu/fh");
        isComplit = new int[7];
        for (int i = 0; i < 7; i++)
        {
            isComplit[i] = 0;
        }
        createImg();
    }

    public void createImg()
    {
        cjIm[0][0] = Tools.createBitmapByStream("chengjiu/1_1");
        cjIm[0][1] = Tools.createBitmapByStream("chengjiu/1_2");
        cjIm[1][0] = Tools.createBitmapByStream("chengjiu/2_1");
        cjIm[1][1] = Tools.createBitmapByStream("chengjiu/2_2");
        cjIm[2][0] = Tools.createBitmapByStream("chengjiu/3_1");
        cjIm[2][1] = Tools.createBitmapByStream("chengjiu/3_2");
        cjIm[3][0] = Tools.createBitmapByStream("chengjiu/4_1");
        cjIm[3][1] = Tools.createBitmapByStream("chengjiu/4_2");
        cjIm[4][0] = Tools.createBitmapByStream("chengjiu/5_1");
        cjIm[4][1] = Tools.createBitmapByStream("chengjiu/5_2");
        cjIm[5][0] = Tools.createBitmapByStream("chengjiu/6_1");
        cjIm[5][1] = Tools.createBitmapByStream("chengjiu/6_2");
        cjIm[6][0] = Tools.createBitmapByStream("chengjiu/7_1");
        cjIm[6][1] = Tools.createBitmapByStream("chengjiu/7_2");
    }

    public void render(Canvas g, Paint paint)
    {
        Tools.paintImage(g, bgIm, 0, 0, 0, 0, 800, 480, 800, 480, paint);
        g.save();
        // Clipping hides rows scrolled outside the 160..630 by 80..390 window; save/restore limits
        // the clip to the list.
        g.clipRect(160, 80, 630, 390);
        for (int i = 0; i < 7; i++)
        {
            // Rows are 60 px apart; at scrollY = -130 row 6 starts at y 80 + 360 - 130 = 310 and
            // ends at 366, inside the clip bottom of 390.
            Tools.paintImage(g, cjIm[i][isComplit[i]], 168, 80 + i * 60 + scrollY, 0, 0, 464, 56, 464, 56, paint);
        }
        g.restore();
        Tools.paintImage(g, fhIm, 645, 420, 0, 0, 151, 65, 151, 65, paint);
    }

    public void upDate()
    {

    }

    public void touchDown(int _x, int _y)
    {
        if (_x > 160 && _x < 630 && _y > 80 && _y < 390)
        {
            oldY = _y;
        } else if (_x > 645 && _x < 790 && _y > 420 && _y < 480)
        {
            if (MC.get().isMusic)
            {
                MC.get().gs.playSound(0);
            }
            MC.get().canvasIndex = 1;
        }
    }

    public void touchUp(int _x, int _y)
    {

    }

    public void touchMove(int _x, int _y)
    {
        // oldY is updated only by a touchDown inside the list and by this method, so each move
        // scrolls by the distance since the previous point.
        scrollY += _y - oldY;
        oldY = _y;
        if(scrollY <= -130){
            scrollY = -130;
        }
        if(scrollY > 0){
            scrollY = 0;
        }
    }

}
