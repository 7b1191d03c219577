/*
 * Loads every enemy frame set once and keeps all live enemies in a fixed pool of 60 slots, where a
 * null slot is free. createNPC fills the lowest free slot with the subclass chosen by id. upDate
 * ticks each enemy and frees its slot as soon as it reports isOver, and render draws the rest.
 * Subclass constructors read their frame arrays from this object through MC.get().npcm, so every
 * instance shares those arrays rather than loading its own.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import cx.tools.Tools;

/** 敌人管理 */
public class NPCManager {
	NPC[] npc;
	Bitmap[] npc1;
	Bitmap[] npc2;
	Bitmap[] npc4;
	Bitmap[] boss1;
	Bitmap[] boss2;
	Bitmap[] boss3;

	public NPCManager() {
		// Capacity is fixed: when all 60 slots hold enemies, createNPC adds nothing.
		npc = new NPC[60];
		npc1 = new Bitmap[3];
		npc2 = new Bitmap[6];
		npc4 = new Bitmap[3];
		boss1 = new Bitmap[5];
		boss2 = new Bitmap[3];
		boss3 = new Bitmap[7];
		createImage();
	}

	public void createImage() {
		npc1[0] = Tools.createBitmapByStream("npc/npc1/npc1_1");
		npc1[1] = Tools.createBitmapByStream("npc/npc1/npc1_2");
		npc1[2] = Tools.createBitmapByStream("npc/npc1/npc1_3");
		// npc2 takes its frames from the npc4 folder, loading the three images twice to fill six
		// slots, and npc4 takes its frames from the npc2 folder.
		npc2[0] = Tools.createBitmapByStream("npc/npc4/npc4_1");
		npc2[1] = Tools.createBitmapByStream("npc/npc4/npc4_2");
		npc2[2] = Tools.createBitmapByStream("npc/npc4/npc4_3");
		npc2[3] = Tools.createBitmapByStream("npc/npc4/npc4_1");
		npc2[4] = Tools.createBitmapByStream("npc/npc4/npc4_2");
		npc2[5] = Tools.createBitmapByStream("npc/npc4/npc4_3");
		npc4[0] = Tools.createBitmapByStream("npc/npc2/npc2_1");
		npc4[1] = Tools.createBitmapByStream("npc/npc2/npc2_2");
		npc4[2] = Tools.createBitmapByStream("npc/npc2/npc2_3");
		boss1[0] = Tools.createBitmapByStream("npc/boss1/boss1_1");
		boss1[1] = Tools.createBitmapByStream("npc/boss1/boss1_2");
		boss1[2] = Tools.createBitmapByStream("npc/boss1/boss1_3");
		boss1[3] = Tools.createBitmapByStream("npc/boss1/boss1_4");
		boss1[4] = Tools.createBitmapByStream("npc/boss1/boss1_5");
		boss2[0] = Tools.createBitmapByStream("npc/boss2/boss2_1");
		boss2[1] = Tools.createBitmapByStream("npc/boss2/boss2_2");
		boss2[2] = Tools.createBitmapByStream("npc/boss2/boss2_3");
		boss3[0] = Tools.createBitmapByStream("npc/boss3/boss3_1");
		boss3[1] = Tools.createBitmapByStream("npc/boss3/boss3_2");
		boss3[2] = Tools.createBitmapByStream("npc/boss3/boss3_3");
		boss3[3] = Tools.createBitmapByStream("npc/boss3/boss3_4");
		boss3[4] = Tools.createBitmapByStream("npc/boss3/boss3_5");
		boss3[5] = Tools.createBitmapByStream("npc/boss3/boss3_6");
		boss3[6] = Tools.createBitmapByStream("npc/boss3/boss3_7");
	}

	/**
	 * Drops every enemy without calling destroy, so no kills or points are added.
	 */
	public void reset() {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i]!=null) {
				npc[i] = null;
			}
		}
	}

	public void render(Canvas g, Paint paint) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i]!=null) {
				npc[i].render(g, paint);
			}
		}
	}

	public void upDate() {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i]!=null) {
				npc[i].upDate();
				// Checked right after the update, so an enemy that finished this tick is neither
				// drawn nor updated again.
				if (npc[i].isOver) {
					npc[i] = null;
				}
			}
		}
	}

	public void createNPC(int id, int _x, int _y) {
		for (int i = 0; i < npc.length; i++) {
			if (npc[i]==null) {
				// An id outside 1, 2, 4, 10, 11 and 12 leaves the slot empty; the break after the
				// switch stops at the first free slot either way.
				switch (id) {
				case 1:
					npc[i] = new NPC1(_x, _y);
					break;
				case 2:
					npc[i] = new NPC2(_x, _y);
					break;
				case 4:
					npc[i] = new NPC4(_x, _y);
					break;
				case 10:
					npc[i] = new BOSS3(_x, _y);
					break;
				case 11:
					npc[i] = new BOSS1(_x, _y);
					break;
				case 12:
					npc[i] = new BOSS2(_x, _y);
					break;
				}
				break;
			}
		}
	}
}
