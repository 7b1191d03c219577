/*
 * A coin pickup: while waiting it spins through four frames and watches for the player. Once
 * touched, it rises and fades out, then awards 5 points through destroy.
 */
package com.daltaza.rz;

import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJ1 extends DJ
{
    int state, tick;
    int alpha;
    int velocityY;

    public DJ1(int x, int y)
    {
        super(x, y);
        djIm = MC.get().djm.dj1;
        state = 0;
        tick = 0;
        alpha = 255;
    }

    @Override
    public void destroy()
    {
        // Points are added when a collected coin has faded out.
        MC.get().jf.addJF(5);
        isOver = true;
    }

    @Override
    public void render(Canvas g, Paint paint)
    {
        paint.setAlpha(alpha);
        // x is a world coordinate; cx converts it to screen space, while y is drawn as is.
        Tools.paintImage(g, djIm[frameIndex], x - MC.get().cx, y, 0, 0, 33, 35, 33, 35, paint);
        paint.reset();
    }

    @Override
    public void upDate()
    {
        // Items more than 100 px left of the screen edge are dropped without points.
        if (x - MC.get().cx < -100)
        {
            isOver = true;
        }
        switch (state)
        {
        case 0:
            // Pickup happens when the player is within 47 px on both axes, with the player's y
            // taken 15 px higher.
            if (Math.abs(MC.get().player.x - x) < 47 && Math.abs(MC.get().player.y - 15 - y) < 47)
            {
                state = 1;
                if (MC.get().isMusic)
                {
                    MC.get().gs.playSound(4);
                }
            }
            tick++;
            // Four frames are shown, each for 5 ticks.
            if (tick % 5 == 0)
            {
                frameIndex++;
                if (frameIndex > 3)
                {
                    frameIndex = 0;
                }
            }
            break;
        case 1:
            tick++;
            // The fade steps every 2 ticks: alpha goes 255, 215, ..., 15, -25, so destroy runs on
            // the 7th step; velocityY starts at 0 and drops by 4 each step, so the coin rises
            // faster and faster.
            if (tick % 2 == 0)
            {
                frameIndex++;
                if (frameIndex > 2)
                {
                    frameIndex = 0;
                }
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
