/*
 * A shield pickup with the same glow, hit box and fade as the health item. On contact it sets
 * player.isDun and gives player.dunT a value of 300, then fades out over seven steps of two ticks
 * each and finishes without adding points.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJ3 extends DJ
{
    int state, tick;
    int alpha;
    int velocityY;
    int backdropFrameIndex;

    public DJ3(int x, int y)
    {
        super(x, y);
        djIm = MC.get().djm.dj3;
        state = 0;
        tick = 0;
        alpha = 255;
    }

    @Override
    public void destroy()
    {
        isOver = true;
    }

    @Override
    public void render(Canvas g, Paint paint)
    {
        paint.setAlpha(alpha);
        Tools.paintImage(g, MC.get().djm.djd[backdropFrameIndex], x - 40 - MC.get().cx, y - 47, 0, 0, 149, 151, 149, 151,
                paint);
        Tools.paintImage(g, djIm[frameIndex], x - MC.get().cx, y, 0, 0, 68, 56, 68, 56, paint);
        paint.reset();
    }

    @Override
    public void upDate()
    {
        backdropFrameIndex++;
        if (backdropFrameIndex > 1)
        {
            backdropFrameIndex = 0;
        }
        if (x - MC.get().cx < -100)
        {
            destroy();
        }
        switch (state)
        {
        case 0:
            if (Math.abs(MC.get().player.x - x) < 65 && Math.abs(MC.get().player.y - 15 - y) < 58)
            {
                state = 1;
                // Picking up another shield while one is active resets dunT to 300 rather than
                // adding to it.
                MC.get().player.isDun = true;
                MC.get().player.dunT = 300;
                if (MC.get().isMusic)
                {
                    MC.get().gs.playSound(10);
                }
            }
            break;
        case 1:
            tick++;
            if (tick % 2 == 0)
            {
                alpha -= 40;
                y += velocityY;
                velocityY -= 4;
                if (alpha <= 0)
                {
                    alpha = 0;
                    destroy();
                }
            }
            break;
        }
    }
}
