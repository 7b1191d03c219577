/*
 * Shows a banner for an unlocked achievement while a three-frame fireball sweeps across the top of
 * the screen. Setting state to 0..6 selects the banner; state 7 is idle and draws nothing. Each
 * upDate in an active state moves the fireball 15 px left and cycles its frames every 3 ticks.
 * When offsetX reaches 0 or below, it returns to state 7 with offsetX set to 300. Sound 11 plays
 * on an update where offsetX is exactly 500, as set by the constructor.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class ChengjiuTishi
{
    /**
     * offsetX shifts the fireball right of x = 100; at 500 it starts at x = 600.
     */
    int tick, offsetX, state, frameIndex;
    Bitmap[] tishiIm = new Bitmap[7];
    Bitmap[] huoqiu;
    int alpha;

    public ChengjiuTishi()
    {
        tishiIm[0] = Tools.createBitmapByStream("chengjiutishi/1");
        tishiIm[1] = Tools.createBitmapByStream("chengjiutishi/2");
        tishiIm[2] = Tools.createBitmapByStream("chengjiutishi/3");
        tishiIm[3] = Tools.createBitmapByStream("chengjiutishi/4");
        tishiIm[4] = Tools.createBitmapByStream("chengjiutishi/5");
        tishiIm[5] = Tools.createBitmapByStream("chengjiutishi/6");
        tishiIm[6] = Tools.createBitmapByStream("chengjiutishi/7");
        huoqiu = new Bitmap[3];
        huoqiu[0] = Tools.createBitmapByStream("chengjiutishi/b1");
        huoqiu[1] = Tools.createBitmapByStream("chengjiutishi/b2");
        huoqiu[2] = Tools.createBitmapByStream("chengjiutishi/b3");
        // The constructor starts idle with offsetX at 500.
        state = 7;
        offsetX = 500;
    }

    public void render(Canvas g, Paint paint)
    {
        switch (state)
        {
        case 0:
            Tools.paintImage(g, tishiIm[0], 266, 30, 0, 0, 267, 62, 267, 62, paint);
            // Every banner uses the same 267x62 position at (266, 30); only state 1 draws the
            // fireball 20 px lower.
            Tools.paintImage(g, huoqiu[frameIndex], 100 + offsetX, 0, 0, 0, 132, 128, 132, 128, paint);
            break;
        case 1:
            Tools.paintImage(g, tishiIm[1], 266, 30, 0, 0, 267, 62, 267, 62, paint);
            Tools.paintImage(g, huoqiu[frameIndex], 100 + offsetX, 20, 0, 0, 132, 128, 132, 128, paint);
            break;
        case 2:
            Tools.paintImage(g, tishiIm[2], 266, 30, 0, 0, 267, 62, 267, 62, paint);
            Tools.paintImage(g, huoqiu[frameIndex], 100 + offsetX, 0, 0, 0, 132, 128, 132, 128, paint);
            break;
        case 3:
            Tools.paintImage(g, tishiIm[3], 266, 30, 0, 0, 267, 62, 267, 62, paint);
            Tools.paintImage(g, huoqiu[frameIndex], 100 + offsetX, 0, 0, 0, 132, 128, 132, 128, paint);
            break;
        case 4:
            Tools.paintImage(g, tishiIm[4], 266, 30, 0, 0, 267, 62, 267, 62, paint);
            Tools.paintImage(g, huoqiu[frameIndex], 100 + offsetX, 0, 0, 0, 132, 128, 132, 128, paint);
            break;
        case 5:
            Tools.paintImage(g, tishiIm[5], 266, 30, 0, 0, 267, 62, 267, 62, paint);
            Tools.paintImage(g, huoqiu[frameIndex], 100 + offsetX, 0, 0, 0, 132, 128, 132, 128, paint);
            break;
        case 6:
            Tools.paintImage(g, tishiIm[6], 266, 30, 0, 0, 267, 62, 267, 62, paint);
            Tools.paintImage(g, huoqiu[frameIndex], 100 + offsetX, 0, 0, 0, 132, 128, 132, 128, paint);
            break;
        }
    }

    public void upDate()
    {
        switch (state)
        {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
            if (offsetX == 500)
            {
                if (MC.get().isMusic)
                {
                    MC.get().gs.playSound(11);
                }
            }
            // Example: from 500, 34 updates are needed (34 x 15 = 510, ending at -10); from 300,
            // exactly 20 updates reach 0.
            offsetX -= 15;
            tick++;
            // The frames cycle 0, 1, 2, 0, advancing once every three updates.
            if (tick % 3 == 0)
            {
                frameIndex++;
                if (frameIndex > 2)
                {
                    frameIndex = 0;
                }
            }
            if (offsetX <= 0)
            {
                // State 7 hides the banner until a caller sets another state.
                state = 7;
                offsetX = 300;
            }
            break;
        case 7:
            break;
        }
    }
}
