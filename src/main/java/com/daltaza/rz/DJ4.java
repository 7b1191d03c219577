/*
 * A pickup that, on contact within 65 px horizontally and 58 px vertically, plays sound 9 and then
 * rises and fades like the other items. It has no glow and does nothing to the player here;
 * destroy only marks it finished.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJ4 extends DJ
{
    int state, tick;
    int alpha;
    int velocityY;

    public DJ4(int x, int y)
    {
        super(x, y);
        djIm = MC.get().djm.dj4;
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
        Tools.paintImage(g, djIm[frameIndex], x - MC.get().cx, y, 0, 0, 68, 56, 68, 56, paint);
        paint.reset();
    }

    @Override
    public void upDate()
    {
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
                if (MC.get().isMusic)
                {
                    MC.get().gs.playSound(9);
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
