/*
 * Owns all pickup items in a fixed pool of 200 slots and loads the bitmaps the items share.
 * createDJ puts a new item in the first empty slot; upDate advances each item and clears its slot
 * in the same pass once isOver is set; render draws the remaining items. createByGuan places
 * preset coin patterns or random pickups, and reset empties the pool.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

public class DJManager
{
    /**
     * A slot is null when free; once all 200 are taken, new items are silently dropped.
     */
    DJ[] items = new DJ[200];
    Bitmap[] dj1;
    Bitmap[] dj2;
    Bitmap[] dj3;
    Bitmap[] dj4;
    Bitmap[] djd;

    public DJManager()
    {
        dj1 = new Bitmap[4];
        dj2 = new Bitmap[1];
        dj3 = new Bitmap[1];
        dj4 = new Bitmap[1];
        djd = new Bitmap[2];
        createImage();
    }

    public void createImage()
    {
        dj1[0] = Tools.createBitmapByStream("dj/dj1/jinbi1");
        dj1[1] = Tools.createBitmapByStream("dj/dj1/jinbi2");
        dj1[2] = Tools.createBitmapByStream("dj/dj1/jinbi3");
        // The fourth coin frame reuses jinbi2, so the spin plays 1, 2, 3, 2.
        dj1[3] = Tools.createBitmapByStream("dj/dj1/jinbi2");

        dj2[0] = Tools.createBitmapByStream("dj/dj234/dj2");

        dj3[0] = Tools.createBitmapByStream("dj/dj234/dj3");

        dj4[0] = Tools.createBitmapByStream("dj/dj234/dj4");
        djd[0] = Tools.createBitmapByStream("dj/djd1");
        djd[1] = Tools.createBitmapByStream("dj/djd2");
    }

    public void reset()
    {
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
                items[i] = null;
            }
        }
    }

    public void render(Canvas g, Paint paint)
    {
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
                items[i].render(g, paint);
            }
        }
    }

    public void upDate()
    {
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] != null)
            {
                items[i].upDate();
                // Checking isOver right after upDate means a finished item is never drawn again.
                if (items[i].isOver)
                {
                    items[i] = null;
                }
            }
        }
    }

    public void createDJ(int _x, int _y, int id)
    {
        for (int i = 0; i < items.length; i++)
        {
            if (items[i] == null)
            {
                // An id outside 1..4 leaves the slot null, so nothing is created.
                switch (id)
                {
                case 1:
                    items[i] = new DJ1(_x, _y);
                    break;
                case 2:
                    items[i] = new DJ2(_x, _y);
                    break;
                case 3:
                    items[i] = new DJ3(_x, _y);
                    break;
                case 4:
                    items[i] = new DJ4(_x, _y);
                    break;
                }
                // The break stops at the first free slot whatever the id, so each call fills at
                // most one slot.
                break;
            }
        }
    }

    public void createByGuan(int id, int x, int y)
    {
        switch (id)
        {
        case -1:
            // Ignores x and places two random pickups of id Tools.getRandom(2, 4) at the fixed
            // world x 3000 and 8000.
            createDJ(3000, y, Tools.getRandom(2, 4));
            createDJ(8000, y, Tools.getRandom(2, 4));
            break;
        case 1:
            // A straight row of 7 coins spaced 40 px apart, spanning 240 px.
            createDJ(x, y, 1);
            createDJ(x + 40, y, 1);
            createDJ(x + 80, y, 1);
            createDJ(x + 120, y, 1);
            createDJ(x + 160, y, 1);
            createDJ(x + 200, y, 1);
            createDJ(x + 240, y, 1);
            break;
        case 2:
            // An arch of 6 coins that rises 100 px above y in the middle.
            createDJ(x, y, 1);
            createDJ(x + 40, y - 50, 1);
            createDJ(x + 80, y - 100, 1);
            createDJ(x + 120, y - 100, 1);
            createDJ(x + 160, y - 50, 1);
            createDJ(x + 200, y, 1);
            break;
        case 3:
            // 23 coins in total: a 7-coin V shape, then two 8-coin groups at +500 and +880, each
            // made of two vertical columns of 3 joined by a middle bar.
            createDJ(x, y - 80, 1);
            createDJ(x + 40, y - 40, 1);
            createDJ(x + 80, y, 1);
            createDJ(x + 120, y - 40, 1);
            createDJ(x + 160, y, 1);
            createDJ(x + 200, y - 40, 1);
            createDJ(x + 240, y - 80, 1);
            createDJ(x + 500, y - 80, 1);
            createDJ(x + 500, y - 40, 1);
            createDJ(x + 500, y, 1);
            createDJ(x + 540, y - 40, 1);
            createDJ(x + 580, y - 40, 1);
            createDJ(x + 620, y - 40, 1);
            createDJ(x + 620, y - 80, 1);
            createDJ(x + 620, y, 1);
            createDJ(x + 880, y - 80, 1);
            createDJ(x + 880, y - 40, 1);
            createDJ(x + 880, y, 1);
            createDJ(x + 920, y - 40, 1);
            createDJ(x + 960, y - 40, 1);
            createDJ(x + 1000, y - 40, 1);
            createDJ(x + 1000, y - 80, 1);
            createDJ(x + 1000, y, 1);
            break;
        }
    }
}
