/*
 * A health pickup drawn over a two-frame glow that alternates on every update. When the player
 * comes within 65 px horizontally and 58 px vertically, it adds 90 blood, capped at bloodMax, and
 * plays sound 10. It then fades and rises like the coin, spawning effect 7 near the player on
 * every fade step, and finishes with no points.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJ2 extends DJ
{
    int state, tick;
    int alpha;
    int velocityY;
    int backdropFrameIndex;

    public DJ2(int x, int y)
    {
        super(x, y);
        djIm = MC.get().djm.dj2;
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
        // The 149x151 glow is offset 40 px left and 47 px up so that it surrounds the 68x56 item.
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
                // Example: blood 50 with bloodMax 100 becomes 140, then is capped to 100.
                MC.get().player.blood += 90;
                if (MC.get().player.blood > MC.get().player.bloodMax)
                {
                    MC.get().player.blood = MC.get().player.bloodMax;
                }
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
                // The effect x is jittered left of player.x + 20 by a random amount from
                // Tools.getRandom(10, 30).
                MC.get().txm.createTX(7, MC.get().player.x + 20 - Tools.getRandom(10, 30), MC.get().player.y, 0);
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
