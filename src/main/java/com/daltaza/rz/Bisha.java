/*
 * Plays a short full-screen flash effect that runs as its own screen, then hands control to the
 * screen chosen by state. render clears to black, redraws the level-0 platforms, overlays one of
 * three flash frames around the player, then draws the player and UI on top. upDate steps the
 * frames and, once more than 10 ticks have passed, sets player.lengqueNow from player.lengque,
 * switches canvasIndex (state 1 goes to 20, state 2 goes to 7) and calls reset. state is not set
 * here, so it must be assigned before the effect runs; any other value only resets.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

public class Bisha
{
    /**
     * tick counts upDate calls since the last reset; reset leaves state untouched.
     */
    int tick = 0, state;
    Bitmap bsIm[] = new Bitmap[3];
    int frameIndex;

    public Bisha()
    {
        bsIm[0] = Tools.createBitmapByStream("bisha/bsshan1");
        bsIm[1] = Tools.createBitmapByStream("bisha/bsshan2");
        bsIm[2] = Tools.createBitmapByStream("bisha/bsshan3");
    }

    public void reset()
    {
        tick = 0;
        frameIndex = 0;
    }

    public void render(Canvas g, Paint paint)
    {
        paint.setColor(Color.BLACK);
        g.drawRect(0, 0, MC.SCREEN_WIDTH, MC.SCREEN_HIGHT, paint);
        paint.reset();
        // Platforms are drawn in world space, so each x is shifted left by the camera offset cx.
        for (int i = 0; i < MC.get().map.lines.size(); i++)
        {
            switch (MC.get().sgd.guanCount)
            {
            case 0:
                // The platform image is chosen by the segment width x2 - x1 (82, 128, 81, 169 or
                // 177); any other width draws nothing, and y - 40 puts the image top 40 px above
                // the segment.
                if (MC.get().map.lines.get(i).x2 - MC.get().map.lines.get(i).x1 == 82)
                {
                    Tools.paintImage(g, MC.get().map.im1, MC.get().map.lines.get(i).x1 - MC.get().cx, MC.get().map.lines
                            .get(i).y - 40, 0, 0, 82, 137, 82, 137, paint);
                } else if (MC.get().map.lines.get(i).x2 - MC.get().map.lines.get(i).x1 == 128)
                {
                    Tools.paintImage(g, MC.get().map.im2, MC.get().map.lines.get(i).x1 - MC.get().cx, MC.get().map.lines
                            .get(i).y - 40, 0, 0, 128, 141, 128, 141, paint);
                } else if (MC.get().map.lines.get(i).x2 - MC.get().map.lines.get(i).x1 == 81)
                {
                    Tools.paintImage(g, MC.get().map.im3, MC.get().map.lines.get(i).x1 - MC.get().cx, MC.get().map.lines
                            .get(i).y - 40, 0, 0, 81, 138, 81, 138, paint);
                } else if (MC.get().map.lines.get(i).x2 - MC.get().map.lines.get(i).x1 == 169)
                {
                    Tools.paintImage(g, MC.get().map.im4, MC.get().map.lines.get(i).x1 - MC.get().cx, MC.get().map.lines
                            .get(i).y - 40, 0, 0, 169, 145, 169, 145, paint);
                } else if (MC.get().map.lines.get(i).x2 - MC.get().map.lines.get(i).x1 == 177)
                {
                    Tools.paintImage(g, MC.get().map.im5, MC.get().map.lines.get(i).x1 - MC.get().cx, MC.get().map.lines
                            .get(i).y - 40, 0, 0, 177, 87, 177, 87, paint);
                }
                break;
            // Levels 1 and 2 draw no platform images here.
            case 1:
                break;
            case 2:

                break;
            }

        }
        // The 252x242 frame is placed 135 px left of and 121 px above the player's screen
        // position.
        Tools.paintImage(g, bsIm[frameIndex], MC.get().player.x - MC.get().cx - 135, MC.get().player.y - 121, 0, 0, 252,
                242, 252, 242, paint);

        MC.get().player.render(g, paint);
        MC.get().ui.render(g, paint);
    }

    public void upDate()
    {
        tick++;
        // Example: frameIndex becomes 1 at tick 3 and 2 at tick 6, then stays clamped at 2, the
        // last of the three frames.
        if (tick % 3 == 0)
        {
            frameIndex++;
            if (frameIndex >= 2)
            {
                frameIndex = 2;
            }
        }
        // The switch happens on the 11th update, roughly four ticks after the last frame appears.
        if (tick > 10)
        {
            MC.get().player.lengqueNow = MC.get().player.lengque;
            if (state == 1)
            {
                MC.get().canvasIndex = 20;
                if (MC.get().isMusic)
                {
                    MC.get().gs.playSound(9);
                }
            } else if (state == 2)
            {
                MC.get().canvasIndex = 7;
                if (MC.get().isMusic)
                {
                    MC.get().gs.playSound(9);
                }
            }
            reset();
        }
    }
}
