/*
 * Builds and draws a side-scrolling ground made of horizontal Line segments. The tile bitmaps are
 * chosen by MC.get().sgd.guanCount and the segment layout by MC.get().sgx.xiaoguanCount. reset
 * empties the list, reloads the bitmaps, appends layout templates through createMap, and asks djm
 * and npcm to place items and NPCs at fixed or random positions. render walks the same list and
 * picks a bitmap for each segment only from its width x2 - x1, so the widths written in createMap
 * and the widths tested in render form one shared table that must be changed together. When
 * xiaoguanCount is 8 the segments are not drawn; a repeating strip offset by bossCx is drawn
 * instead, and render and upDate also pass each frame on to the objects reached through MC.get().
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import cx.tools.Tools;

import java.util.ArrayList;

/**
 * Everything outside its own fields is read through MC.get(). sgd, sgx, bg, tg, djm and npcm must
 * therefore be reachable before construction, because the constructor ends in reset. render
 * additionally reaches player, zdm and txm.
 */
public class Map {

	/**
	 * Segments of the current layout, drawn in list order so later ones paint over earlier ones
	 * where they overlap. Within this class createMap only appends and only reset clears the list,
	 * so calling createMap outside reset stacks a second layout on top of the first.
	 */
	ArrayList<Line> lines = new ArrayList<Line>();

	/**
	 * Main tile bitmaps, one per segment width tested in render. Which asset fills each field
	 * depends on guanCount. im5 is drawn only in the guanCount -1 and 0 branches, for 177 px
	 * segments.
	 */
	Bitmap im1, im2, im3, im4, im5;
	/**
	 * Decoration bitmaps drawn next to some tiles at fixed pixel offsets. They are loaded by
	 * createDianzhui for the same guanCount as the main tiles, so both sets must be reloaded
	 * together.
	 */
	Bitmap zsIm1, zsIm2, zsIm3;

	/**
	 * Horizontal offset of the repeating strip drawn while xiaoguanCount is 8. It grows by
	 * player.speed on every render call and drops by one tile width once it passes that width.
	 * reset does not touch it, so the strip keeps its phase across resets.
	 */
	int bossCx;

	/**
	 * reset calls createImg and createDianzhui again after these two calls, so the bitmaps left in
	 * the fields are the ones loaded inside reset, for whatever guanCount holds at that moment.
	 */
	public Map() {
		createImg();
		createDianzhui();
		reset();
	}

	/**
	 * Loads the three decoration bitmaps for the current guanCount. Each field is set to null
	 * first, so for a guanCount other than -1, 0, 1 or 2 all three end up null instead of keeping
	 * the previous set. For guanCount 1, zsIm2 and zsIm3 come from the same asset name, and
	 * render's guanCount 1 branch draws only zsIm1 and zsIm2.
	 */
	public void createDianzhui() {
		if (zsIm1 != null) {
			zsIm1 = null;
		}

		if (zsIm2 != null) {
			zsIm2 = null;
		}

		if (zsIm3 != null) {
			zsIm3 = null;
		}

		// -1 shares case 0's assets here, in createImg and in both parts of render. guanCount -1
		// is therefore drawn exactly like guanCount 0 and differs only in the layout reset builds.
		switch (MC.get().sgd.guanCount) {
		case -1:
		case 0:
			zsIm1 = Tools.createBitmapByStream("map/dianzhui/bg1_11");
			zsIm2 = Tools.createBitmapByStream("map/dianzhui/bg1_12");
			zsIm3 = Tools.createBitmapByStream("map/dianzhui/bg1_13");
			break;

		case 1:
			zsIm1 = Tools.createBitmapByStream("map/dianzhui/bg2_11");
			zsIm2 = Tools.createBitmapByStream("map/dianzhui/bg2_12");
			zsIm3 = Tools.createBitmapByStream("map/dianzhui/bg2_12");
			break;

		case 2:
			zsIm1 = Tools.createBitmapByStream("map/dianzhui/bg3_11");
			zsIm2 = Tools.createBitmapByStream("map/dianzhui/bg3_12");
			zsIm3 = Tools.createBitmapByStream("map/dianzhui/bg3_13");
			break;
		}
	}

	/**
	 * Loads the five tile bitmaps with the same clear-then-fill scheme as createDianzhui. render
	 * copies fixed source rectangles out of these bitmaps, such as 82x137 from im1 for guanCount
	 * 0, so an asset of another size would be cropped or leave blank space.
	 */
	public void createImg() {
		if (im1 != null) {
			im1 = null;
		}

		if (im2 != null) {
			im2 = null;
		}

		if (im3 != null) {
			im3 = null;
		}

		if (im4 != null) {
			im4 = null;
		}

		if (im5 != null) {
			im5 = null;
		}

		switch (MC.get().sgd.guanCount) {
		case -1:
		case 0:
			im1 = Tools.createBitmapByStream("map/map1/m1");
			im2 = Tools.createBitmapByStream("map/map1/m2");
			im3 = Tools.createBitmapByStream("map/map1/m3");
			im4 = Tools.createBitmapByStream("map/map1/m4");
			im5 = Tools.createBitmapByStream("map/map1/m5");
			break;

		case 1: // 第二关
			im1 = Tools.createBitmapByStream("map/map1/n1");
			im2 = Tools.createBitmapByStream("map/map1/n2");
			im3 = Tools.createBitmapByStream("map/map1/n3");
			im4 = Tools.createBitmapByStream("map/map1/n4");
			// For guanCount 1 and 2, im5 loads the same asset as im4. render's guanCount 1 and 2
			// branches do not draw im5.
			im5 = Tools.createBitmapByStream("map/map1/n4");
			break;

		case 2:
			im1 = Tools.createBitmapByStream("map/map1/b1");
			im2 = Tools.createBitmapByStream("map/map1/b2");
			im3 = Tools.createBitmapByStream("map/map1/b3");
			im4 = Tools.createBitmapByStream("map/map1/b4");
			im5 = Tools.createBitmapByStream("map/map1/b4");
			break;
		}
	}

	/**
	 * Rebuilds the current stage from scratch: it resets bg and tg, zeroes MC.get().cx, empties
	 * lines, reloads both bitmap sets, then chooses a layout by guanCount and xiaoguanCount. It
	 * must run after either count changes, because render matches tiles by width. For example,
	 * guanCount 1 layouts use widths 51, 212, 52 and 105, none of which the guanCount 0 table (82,
	 * 128, 81, 169, 177) knows, so a stale layout would draw nothing.
	 */
	public void reset() {
		MC.get().bg.reset();
		MC.get().tg.reset();
		// render draws each segment at x1 - MC.get().cx, so with cx at 0 a segment starting at x
		// 1000 is drawn at screen x 1000, and the view begins at the layout's left end.
		MC.get().cx = 0;

		// Needed because createMap only appends. Without it, a second reset would keep the
		// previous layout's segments alongside the new ones.
		lines.clear();

		// Reloaded here so that the bitmaps follow guanCount even when it changed after
		// construction or after the previous reset.
		createImg();
		createDianzhui();

		// For a guanCount other than -1, 0, 1 or 2, no segments are added. lines stays empty and
		// render's segment loop runs zero times.
		switch (MC.get().sgd.guanCount) {
		case -1:
			// Layout -1 spans x 0 to 3733 at y 450 in three runs. This case spawns only three NPCs
			// of type 4 and makes no djm placements.
			createMap(-1, 0, 450);

			MC.get().npcm.createNPC(4, 1000, 300);
			MC.get().npcm.createNPC(4, 2000, 300);
			MC.get().npcm.createNPC(4, 2080, 300);

			break;
		case 0: // 第一关

			// Inside guanCount 0, xiaoguanCount 1 to 7 each place eight templates about 1850 to
			// 2100 px apart, and 8 places a single strip. Any other xiaoguanCount adds no segments
			// and no spawns.
			switch (MC.get().sgx.xiaoguanCount) {
			case 1:
				// Templates 1 to 4 each end at most 1875 px after their start. Layout 1 at 0 ends
				// at 1875, so the next start at 1950 leaves a 75 px gap, and the y passed to each
				// template changes the height of its whole run.
				createMap(1, 0, 450);
				createMap(1, 1950, 380);
				createMap(2, 3950, 320);
				createMap(1, 5850, 400);
				createMap(2, 7850, 360);
				createMap(2, 9750, 400);
				createMap(1, 11850, 350);
				createMap(2, 13700, 420);

				// Item placements through djm, each given a first argument plus x and y. Their x
				// values climb from 400 to 12500, and every sub-level from 1 to 7 here reuses the
				// same x positions.
				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(1, 800, 300);
				MC.get().djm.createByGuan(2, 2000, 250);
				MC.get().djm.createByGuan(2, 3500, 300);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 250);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 250);
				MC.get().djm.createByGuan(1, 12500, 300);
				// Each sub-level ends its djm list with first argument -1 at x 0. Only the third
				// value changes between sub-levels: 200 here and in 2 and 6, 250 in 3, 240 in 4,
				// and 230 in 5 and 7.
				MC.get().djm.createByGuan(-1, 0, 200);

				// Six type 1 NPCs at fixed positions. Every later sub-level of guanCount 0 and the
				// first sub-level of guanCount 1 repeat these same six placements; sub-level 4
				// also adds one at 800.
				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);
				break;

			// Sub-levels 2 to 7 all start their eight templates at 0, 2000, 4100, 5900, 7900,
			// 9800, 11900 and 13850. Only the template ids and heights vary, while the djm x
			// positions stay those of sub-level 1.
			case 2:
				createMap(1, 0, 450);
				createMap(3, 2000, 380);
				createMap(2, 4100, 350);
				createMap(3, 5900, 400);
				createMap(2, 7900, 360);
				createMap(3, 9800, 400);
				createMap(1, 11900, 350);
				createMap(2, 13850, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				MC.get().djm.createByGuan(-1, 0, 200);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				// Type 2 NPCs keep a fixed x but take their y from Tools.getRandom(220, 350).
				// Their height can therefore differ on each reset; from sub-level 3 onward the
				// range becomes 250 to 350.
				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(220, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(220, 350));
				MC.get().npcm.createNPC(2, 5000,
						Tools.getRandom(220, 350));

				// A second group of type 1 NPCs, mostly 100 px to the right of the first group
				// (1300 against 1200, 1600 against 1500). This doubles the count near the same
				// spots; the last one is at 12000 instead of 11000.
				MC.get().npcm.createNPC(1, 1300, 300);
				MC.get().npcm.createNPC(1, 1600, 300);
				MC.get().npcm.createNPC(1, 4100, 320);
				MC.get().npcm.createNPC(1, 7100, 200);
				MC.get().npcm.createNPC(1, 9600, 300);
				MC.get().npcm.createNPC(1, 12000, 300);

				MC.get().npcm.createNPC(2, 2200,
						Tools.getRandom(220, 350));
				MC.get().npcm.createNPC(2, 4000,
						Tools.getRandom(220, 350));
				MC.get().npcm.createNPC(2, 6000,
						Tools.getRandom(220, 350));
				break;

			// Uses template 3 twice in a row at 9800 and 11900. Its first 177 px piece sits at y -
			// 50 and its 1000 piece at y - 70, so each copy begins above the template's base
			// height.
			case 3:
				createMap(1, 0, 450);
				createMap(2, 2000, 380);
				createMap(3, 4100, 310);
				createMap(2, 5900, 400);
				createMap(1, 7900, 360);
				createMap(3, 9800, 400);
				createMap(3, 11900, 350);
				createMap(2, 13850, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				MC.get().djm.createByGuan(-1, 0, 250);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500,
						Tools.getRandom(250, 350));

				// From this sub-level onward, both NPC groups come in pairs: two type 1 groups of
				// six and two type 2 groups of five here.
				MC.get().npcm.createNPC(1, 3200, 300);
				MC.get().npcm.createNPC(1, 4500, 300);
				MC.get().npcm.createNPC(1, 5000, 320);
				MC.get().npcm.createNPC(1, 6000, 200);
				MC.get().npcm.createNPC(1, 8500, 300);
				MC.get().npcm.createNPC(1, 13000, 300);

				MC.get().npcm.createNPC(2, 2200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 4000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 6000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 8000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 10500,
						Tools.getRandom(250, 350));

				break;

			// Adds an extra type 1 NPC at 800 before the shared six. It also places type 2 NPCs up
			// to x 16000, beyond the end of the last template, which reaches 13850 + 1875 = 15725.
			case 4:
				createMap(1, 0, 450);
				createMap(2, 2000, 380);
				createMap(3, 4100, 320);
				createMap(2, 5900, 400);
				createMap(2, 7900, 330);
				createMap(3, 9800, 400);
				createMap(3, 11900, 350);
				createMap(2, 13850, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				MC.get().djm.createByGuan(-1, 0, 240);

				MC.get().npcm.createNPC(1, 800, 300);
				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(1, 900, 300);
				MC.get().npcm.createNPC(1, 1300, 300);
				MC.get().npcm.createNPC(1, 1600, 300);
				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7400, 200);
				MC.get().npcm.createNPC(1, 9800, 300);
				MC.get().npcm.createNPC(1, 11300, 300);

				MC.get().npcm.createNPC(2, 1500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3800,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11700,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 14000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 16000,
						Tools.getRandom(250, 350));

				// Type 4 NPCs are created out of x order (11000 before 9000), so the order in
				// which npcm receives them does not follow position.
				MC.get().npcm.createNPC(4, 11000, 250);
				MC.get().npcm.createNPC(4, 9000, 250);
				MC.get().npcm.createNPC(4, 13000, 250);
				break;
			// Brings template 4 into guanCount 0. It replaces the long runs with two 419 px runs
			// and three separate 169 px platforms, each drawn as im4 with the zsIm2 decoration.
			case 5:
				createMap(1, 0, 450);
				createMap(4, 2000, 380);
				createMap(3, 4100, 320);
				createMap(2, 5900, 400);
				createMap(4, 7900, 350);
				createMap(3, 9800, 400);
				createMap(4, 11900, 350);
				createMap(2, 13850, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				MC.get().djm.createByGuan(-1, 0, 230);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(1, 1400, 300);
				MC.get().npcm.createNPC(1, 2600, 300);
				MC.get().npcm.createNPC(1, 4300, 320);
				MC.get().npcm.createNPC(1, 7800, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11400, 300);

				MC.get().npcm.createNPC(2, 3200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 4000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 8000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15500,
						Tools.getRandom(250, 350));
				break;
			// Starts with template 2 instead of 1, so the opening run is only 419 px long before
			// the 169 px platform at x 520, which sits at y - 100.
			case 6:
				createMap(2, 0, 450);
				createMap(4, 2000, 380);
				createMap(2, 4100, 320);
				createMap(1, 5900, 400);
				createMap(4, 7900, 360);
				createMap(4, 9800, 400);
				createMap(3, 11900, 350);
				createMap(2, 13850, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				MC.get().djm.createByGuan(-1, 0, 200);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 9500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000,
						Tools.getRandom(250, 350));

				// Type 4 NPCs here get fixed heights of 200 or 250; 1350 and 1450 are the earliest
				// type 4 positions in guanCount 0.
				MC.get().npcm.createNPC(4, 1350, 200);
				MC.get().npcm.createNPC(4, 4000, 250);
				MC.get().npcm.createNPC(4, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 2800, 300);
				MC.get().npcm.createNPC(1, 4700, 320);
				MC.get().npcm.createNPC(1, 6600, 200);
				MC.get().npcm.createNPC(1, 9100, 300);
				MC.get().npcm.createNPC(1, 13000, 300);

				MC.get().npcm.createNPC(2, 9800,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 12300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15500,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1450, 200);
				MC.get().npcm.createNPC(4, 4700, 250);
				MC.get().npcm.createNPC(4, 11500, 250);
				break;
			// Opens with template 4 and has the most type 2 NPCs of sub-levels 1 to 7 in this
			// guanCount: two groups of eight, with x values up to 15800.
			case 7:
				createMap(4, 0, 450);
				createMap(4, 2000, 380);
				createMap(3, 4100, 320);
				createMap(1, 5900, 400);
				createMap(4, 7900, 360);
				createMap(3, 9800, 400);
				createMap(4, 11900, 350);
				createMap(2, 13850, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				MC.get().djm.createByGuan(-1, 0, 230);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1350, 200);
				MC.get().npcm.createNPC(4, 4000, 250);
				MC.get().npcm.createNPC(4, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 4500, 300);
				MC.get().npcm.createNPC(1, 5600, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 9300, 300);
				MC.get().npcm.createNPC(1, 11400, 300);

				MC.get().npcm.createNPC(2, 3200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 4100,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11400,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15800,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1450, 200);
				MC.get().npcm.createNPC(4, 4500, 250);
				MC.get().npcm.createNPC(4, 11400, 250);
				break;
			// Sub-level 8 replaces the templates with layout 12: nine 128 px segments from 0 to
			// 1152 at y 400, plus one NPC of type 10 and no djm items. While xiaoguanCount is 8,
			// render draws the scrolling strip instead of these segments.
			case 8:
				createMap(12, 0, 400);
				MC.get().npcm.createNPC(10, 600, 350);
			}
			break;
		case 1: // 第二关
			// guanCount 1 layouts are built from templates 5 to 8. Their segment widths 51, 212,
			// 52 and 105 are exactly the ones render's guanCount 1 branch draws.
			switch (MC.get().sgx.xiaoguanCount) {
			case 1:
				// Ten templates reach further than in guanCount 0: the last, at 17800, ends at
				// 17800 + 2027 = 19827. Template 5 at 0 ends at 2027 while template 7 starts at
				// 1900 at y 380, so neighbouring templates can overlap in x at different heights.
				createMap(5, 0, 450);
				createMap(7, 1900, 380);
				createMap(5, 3900, 320);
				createMap(6, 5900, 400);
				createMap(5, 7950, 360);
				createMap(5, 9900, 400);
				createMap(7, 11900, 350);
				createMap(5, 13900, 420);
				createMap(5, 15900, 420);
				createMap(5, 17800, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				// The final djm value is 200 here and 230 in sub-levels 2 to 7.
				MC.get().djm.createByGuan(-1, 0, 200);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000,
						Tools.getRandom(250, 350));

				// Type 4 NPCs come in two groups of six in this guanCount, spread from 1350 to
				// 13400 with heights of 200 or 250.
				MC.get().npcm.createNPC(4, 1350, 200);
				MC.get().npcm.createNPC(4, 3000, 250);
				MC.get().npcm.createNPC(4, 5000, 250);
				MC.get().npcm.createNPC(4, 7050, 200);
				MC.get().npcm.createNPC(4, 9000, 250);
				MC.get().npcm.createNPC(4, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 3500, 300);
				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11200, 300);

				MC.get().npcm.createNPC(2, 1300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3400,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5600,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9800,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15600,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 2450, 200);
				MC.get().npcm.createNPC(4, 3400, 250);
				MC.get().npcm.createNPC(4, 5200, 250);
				MC.get().npcm.createNPC(4, 7350, 200);
				MC.get().npcm.createNPC(4, 9400, 250);
				MC.get().npcm.createNPC(4, 13400, 250);

				MC.get().npcm.createNPC(1, 15900, 300);
				MC.get().npcm.createNPC(1, 16200, 300);
				MC.get().npcm.createNPC(1, 16600, 320);
				MC.get().npcm.createNPC(1, 17000, 200);
				MC.get().npcm.createNPC(1, 17700, 300);
				MC.get().npcm.createNPC(1, 18000, 300);

				// The last type 2 group runs from x 17000 to 23300, past the end of the final
				// template at 19827, with random heights from Tools.getRandom(250, 350).
				MC.get().npcm.createNPC(2, 17000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 19900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 20000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 21100,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 23300,
						Tools.getRandom(250, 350));

				break;
			// Sub-levels 2 to 7 share one layout whose eight middle templates are drawn at random,
			// so each reset can give a different ground. Items and NPCs match sub-level 1 exactly,
			// apart from the final djm value.
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				createMap(5, 0, 450);
				// Each middle template id comes from Tools.getRandom(5, 8). Any id used here must
				// be a createMap case whose widths render's guanCount 1 branch knows; otherwise
				// its segments are added but never drawn.
				createMap(Tools.getRandom(5, 8), 1900, 380);
				createMap(Tools.getRandom(5, 8), 3900, 320);
				createMap(Tools.getRandom(5, 8), 5900, 400);
				createMap(Tools.getRandom(5, 8), 7950, 360);
				createMap(Tools.getRandom(5, 8), 9900, 400);
				createMap(Tools.getRandom(5, 8), 11900, 350);
				createMap(Tools.getRandom(5, 8), 13950, 420);
				createMap(Tools.getRandom(5, 8), 15900, 420);
				// The first and last templates are fixed to 5, so the start at 0 and the end at
				// 17800 stay the same across resets.
				createMap(5, 17800, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				MC.get().djm.createByGuan(-1, 0, 230);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1350, 200);
				MC.get().npcm.createNPC(4, 3000, 250);
				MC.get().npcm.createNPC(4, 5000, 250);
				MC.get().npcm.createNPC(4, 7050, 200);
				MC.get().npcm.createNPC(4, 9000, 250);
				MC.get().npcm.createNPC(4, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 3500, 300);
				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11200, 300);

				MC.get().npcm.createNPC(2, 1300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3400,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5600,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9800,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15600,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 2450, 200);
				MC.get().npcm.createNPC(4, 3400, 250);
				MC.get().npcm.createNPC(4, 5200, 250);
				MC.get().npcm.createNPC(4, 7350, 200);
				MC.get().npcm.createNPC(4, 9400, 250);
				MC.get().npcm.createNPC(4, 13400, 250);

				MC.get().npcm.createNPC(1, 15900, 300);
				MC.get().npcm.createNPC(1, 16200, 300);
				MC.get().npcm.createNPC(1, 16600, 320);
				MC.get().npcm.createNPC(1, 17000, 200);
				MC.get().npcm.createNPC(1, 17700, 300);
				MC.get().npcm.createNPC(1, 18000, 300);

				MC.get().npcm.createNPC(2, 17000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 19900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 20000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 21100,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 23300,
						Tools.getRandom(250, 350));
				break;
			// Uses layout 13 with one NPC of type 11 at 800, 400 and no djm items. As in guanCount
			// 0, render shows the strip rather than these segments.
			case 8:
				createMap(13, 0, 400);
				MC.get().npcm.createNPC(11, 800, 400);
				break;
			}
			break;
		case 2:

			// guanCount 2 layouts are built from templates 9, 10, 11 and 15. These use 65, 161, 64
			// and 169 px segments, which match render's guanCount 2 branch.
			switch (MC.get().sgx.xiaoguanCount) {
			case 1:
				// Template 9 at 0 ends at 1769, which leaves an 81 px gap before template 10 at
				// 1850. Most later starts keep roughly that spacing.
				createMap(9, 0, 450);
				createMap(10, 1850, 380);
				createMap(9, 3700, 320);
				createMap(9, 5550, 400);
				createMap(9, 7400, 360);
				createMap(9, 9250, 400);
				createMap(10, 11100, 350);
				createMap(9, 13000, 420);
				createMap(11, 15000, 420);
				createMap(9, 16900, 420);
				// Template 15 at 18670 begins 1 px after template 9 at 16900 ends (16900 + 1769 =
				// 18669). The two read as one continuous run at y 420.
				createMap(15, 18670, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				MC.get().djm.createByGuan(2, 2000, 300);
				MC.get().djm.createByGuan(2, 3500, 250);
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000, 300);
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000, 300);
				MC.get().djm.createByGuan(1, 12500, 300);
				// The final djm value is 280 here and 300 in sub-levels 2 to 7.
				MC.get().djm.createByGuan(-1, 0, 280);

				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1350, 200);
				MC.get().npcm.createNPC(4, 3000, 250);
				MC.get().npcm.createNPC(4, 5000, 250);
				MC.get().npcm.createNPC(4, 7050, 200);
				MC.get().npcm.createNPC(4, 9000, 250);
				MC.get().npcm.createNPC(4, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 3500, 300);
				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11200, 300);

				MC.get().npcm.createNPC(2, 1300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3400,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5600,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9800,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15600,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 2450, 200);
				MC.get().npcm.createNPC(4, 3400, 250);
				MC.get().npcm.createNPC(4, 5200, 250);
				MC.get().npcm.createNPC(4, 7350, 200);
				MC.get().npcm.createNPC(4, 9400, 250);
				MC.get().npcm.createNPC(4, 13400, 250);

				MC.get().npcm.createNPC(1, 15900, 300);
				MC.get().npcm.createNPC(1, 16200, 300);
				MC.get().npcm.createNPC(1, 16600, 320);
				MC.get().npcm.createNPC(1, 17000, 200);
				MC.get().npcm.createNPC(1, 17700, 300);
				MC.get().npcm.createNPC(1, 18000, 300);

				MC.get().npcm.createNPC(2, 17000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 19900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 20000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 21100,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 23300,
						Tools.getRandom(250, 350));
				break;
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				// Uses the same randomising scheme as guanCount 1: fixed 9 at the start, ids from
				// Tools.getRandom(9, 11) in between, and fixed 9 and 15 at the end. Two middle
				// starts differ from sub-level 1: 7450 instead of 7400 and 13200 instead of 13000.
				createMap(9, 0, 450);
				createMap(Tools.getRandom(9, 11), 1850, 380);
				createMap(Tools.getRandom(9, 11), 3700, 320);
				createMap(Tools.getRandom(9, 11), 5550, 400);
				createMap(Tools.getRandom(9, 11), 7450, 360);
				createMap(Tools.getRandom(9, 11), 9250, 400);
				createMap(Tools.getRandom(9, 11), 11100, 350);
				createMap(Tools.getRandom(9, 11), 13200, 420);
				createMap(Tools.getRandom(9, 11), 15000, 420);
				createMap(9, 16900, 420);
				createMap(15, 18670, 420);

				MC.get().djm.createByGuan(1, 400, 250);
				// Several item heights here also come from Tools.getRandom, so unlike the other
				// sub-levels the djm placements themselves can differ between resets.
				MC.get().djm.createByGuan(2, 2000,
						Tools.getRandom(200, 250));
				MC.get().djm.createByGuan(2, 3500,
						Tools.getRandom(200, 250));
				MC.get().djm.createByGuan(3, 5000, 250);
				MC.get().djm.createByGuan(1, 6500, 250);
				MC.get().djm.createByGuan(2, 8000,
						Tools.getRandom(200, 300));
				MC.get().djm.createByGuan(1, 9500, 250);
				MC.get().djm.createByGuan(2, 11000,
						Tools.getRandom(200, 300));
				MC.get().djm.createByGuan(1, 12500, 300);
				// The final djm value is 300 here, the largest third value any sub-level passes
				// with -1.
				MC.get().djm.createByGuan(-1, 0, 300);

				// NPC placements repeat sub-level 1 of this guanCount exactly, including the
				// random heights for type 2.
				MC.get().npcm.createNPC(1, 1200, 300);
				MC.get().npcm.createNPC(1, 1500, 300);
				MC.get().npcm.createNPC(1, 4000, 320);
				MC.get().npcm.createNPC(1, 7000, 200);
				MC.get().npcm.createNPC(1, 9500, 300);
				MC.get().npcm.createNPC(1, 11000, 300);

				MC.get().npcm.createNPC(2, 1200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15000,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 1350, 200);
				MC.get().npcm.createNPC(4, 3000, 250);
				MC.get().npcm.createNPC(4, 5000, 250);
				MC.get().npcm.createNPC(4, 7050, 200);
				MC.get().npcm.createNPC(4, 9000, 250);
				MC.get().npcm.createNPC(4, 11000, 250);

				MC.get().npcm.createNPC(1, 2200, 300);
				MC.get().npcm.createNPC(1, 3500, 300);
				MC.get().npcm.createNPC(1, 4500, 320);
				MC.get().npcm.createNPC(1, 7300, 200);
				MC.get().npcm.createNPC(1, 10500, 300);
				MC.get().npcm.createNPC(1, 11200, 300);

				MC.get().npcm.createNPC(2, 1300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 3400,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 5600,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 7300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 9800,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 11300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 13300,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 15600,
						Tools.getRandom(250, 350));

				MC.get().npcm.createNPC(4, 2450, 200);
				MC.get().npcm.createNPC(4, 3400, 250);
				MC.get().npcm.createNPC(4, 5200, 250);
				MC.get().npcm.createNPC(4, 7350, 200);
				MC.get().npcm.createNPC(4, 9400, 250);
				MC.get().npcm.createNPC(4, 13400, 250);

				MC.get().npcm.createNPC(1, 15900, 300);
				MC.get().npcm.createNPC(1, 16200, 300);
				MC.get().npcm.createNPC(1, 16600, 320);
				MC.get().npcm.createNPC(1, 17000, 200);
				MC.get().npcm.createNPC(1, 17700, 300);
				MC.get().npcm.createNPC(1, 18000, 300);

				MC.get().npcm.createNPC(2, 17000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 18900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 19900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 20000,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 21100,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22200,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22500,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 22900,
						Tools.getRandom(250, 350));
				MC.get().npcm.createNPC(2, 23300,
						Tools.getRandom(250, 350));
				break;
			// Uses the same layout 13 as guanCount 1's final sub-level, with an NPC of type 12 at
			// 600, 400 and no djm items.
			case 8:
				createMap(13, 0, 400);
				MC.get().npcm.createNPC(12, 600, 400);
				break;
			}
			break;
		}
	}

	/**
	 * Draws one frame back to front: bg first, then the ground or strip, then djm, npcm, player,
	 * zdm, txm and finally tg, all on the same Canvas and Paint. The tiles match the layout only
	 * if reset ran after the last change to guanCount.
	 */
	public void render(Canvas g, Paint paint) {
		// bg goes first so that every later draw covers it.
		MC.get().bg.render(g, paint);

		paint.setColor(Color.RED);

		// The strip branch ignores lines entirely. Segments built for xiaoguanCount 8 stay in the
		// list but are not drawn here, and for a guanCount outside -1 to 2 nothing is drawn
		// although bossCx still grows.
		if (MC.get().sgx.xiaoguanCount == 8) {
			// The strip moves by player.speed per render call. Its speed therefore follows how
			// often render is called, not elapsed time.
			bossCx += MC.get().player.speed;

			switch (MC.get().sgd.guanCount) {
			case -1:
			case 0: // 第一关
				// Nine 128 px tiles span 1152 px. Each is drawn at i * 128 - bossCx, so with
				// bossCx 131 the first tile starts at -131 and the last ends at 8 * 128 - 131 +
				// 128 = 1021.
				for (int i = 0; i < 9; i++) {
					Tools.paintImage(g, im2, i * 128 - bossCx, 360f, 0, 0, 128,
							141, 128f, 141f, paint);
				}

				// Subtracting exactly one tile width after drawing shifts every tile by one slot,
				// so the strip stays seamless. With speed 5 and bossCx 126, the next call draws at
				// offset 131 and then stores 3.
				if (bossCx > 128) {
					bossCx -= 128;
				}

				break;

			// Same scheme with six 212 px tiles, 1272 px in all, at y 370, wrapping at 212.
			case 1:
				for (int i = 0; i < 6; i++) {
					Tools.paintImage(g, im2, i * 212 - bossCx, 370f, 0, 0, 212,
							307, 212f, 307f, paint);
				}

				if (bossCx > 212) {
					bossCx -= 212;
				}
				break;

			// Eight 161 px tiles, 1288 px in all, at y 370, wrapping at 161.
			case 2:
				for (int i = 0; i < 8; i++) {
					Tools.paintImage(g, im2, i * 161 - bossCx, 370f, 0, 0, 161,
							282, 161f, 282f, paint);

				}

				if (bossCx > 161) {
					bossCx -= 161;
				}
				break;
			}
		} else {

			// Every segment is visited each frame, on screen or not. Its x is x1 - MC.get().cx,
			// and its tile's top is placed a fixed number of pixels above y (37, 40, 30, 16 or 15,
			// depending on the tile).
			for (int i = 0; i < lines.size(); i++) {
				// guanCount is tested again for each segment. A segment whose width matches none
				// of the values in its branch stays in lines but draws nothing.
				switch (MC.get().sgd.guanCount) {
				case -1:
				case 0: // 第一关
					// Width 82 draws im1's 82x137 region with its top at y - 37, plus zsIm1 90 px
					// right of the segment start. For example, the first segment of layout 1 at x
					// 0 and y 450, with cx 0, puts im1 at (0, 413) and zsIm1 at (90, 415).
					if (lines.get(i).x2 - lines.get(i).x1 == 82) {
						Tools.paintImage(g, im1, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 37, 0, 0, 82,
								137, 82f, 137f, paint);

						Tools.paintImage(g, zsIm1, lines.get(i).x1
								- MC.get().cx + 90, lines.get(i).y - 35, 0,
								0, 49, 45, 49f, 45f, paint);
					} else if (lines.get(i).x2 - lines.get(i).x1 == 128) {
						// The 128 px width is the repeated middle piece of templates -1, 1, 2, 3,
						// 4 and 12. It draws im2 alone, top at y - 40.
						Tools.paintImage(g, im2, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 40, 0, 0,
								128, 141, 128f, 141f, paint);
					} else if (lines.get(i).x2 - lines.get(i).x1 == 81) {
						// The 81 px width closes each run in templates -1 to 4. It draws im3, then
						// zsIm3 80 px to the left of the segment start.
						Tools.paintImage(g, im3, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 40, 0, 0, 81,
								138, 81f, 138f, paint);

						Tools.paintImage(g, zsIm3, lines.get(i).x1
								- MC.get().cx - 80, lines.get(i).y - 35, 0, 0,
								41, 63, 41f, 63f, paint);

					} else if (lines.get(i).x2 - lines.get(i).x1 == 169) {
						// 169 px platforms draw im4 with zsIm2 40 px in from the left. The
						// decoration's top is 15 px lower than the tile's (y - 25 against y - 40).
						Tools.paintImage(g, im4, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 40, 0, 0,
								169, 145, 169f, 145f, paint);

						Tools.paintImage(g, zsIm2, lines.get(i).x1
								- MC.get().cx + 40, lines.get(i).y - 25, 0, 0,
								25, 21, 25f, 21f, paint);
					} else if (lines.get(i).x2 - lines.get(i).x1 == 177) {
						// 177 px segments occur only in templates 2 and 3. They draw im5's 177x87
						// region.
						Tools.paintImage(g, im5, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 40, 0, 0,
								177, 87, 177f, 87f, paint);
					}

					break;

				// guanCount 1 table: 51 draws im1 with zsIm1, 212 draws im2, 52 draws im3 with
				// zsIm2, and 105 draws im4 at y - 15.
				case 1:
					if (lines.get(i).x2 - lines.get(i).x1 == 51) {
						Tools.paintImage(g, im1, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 30, 0, 0, 51,
								301, 51f, 301f, paint);

						// zsIm1 is drawn 90 px right of the segment start and 5 px below the tile
						// top.
						Tools.paintImage(g, zsIm1, lines.get(i).x1
								- MC.get().cx + 90, lines.get(i).y - 25, 0,
								0, 60, 52, 60f, 52f, paint);

					} else if (lines.get(i).x2 - lines.get(i).x1 == 212) {
						Tools.paintImage(g, im2, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 30, 0, 0,
								212, 307, 212f, 307f, paint);
					} else if (lines.get(i).x2 - lines.get(i).x1 == 52) {
						Tools.paintImage(g, im3, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 30, 0, 0, 51,
								301, 51f, 301f, paint);

						// zsIm2 is drawn 40 px right of the segment start and 5 px above the tile
						// top (y - 35 against y - 30).
						Tools.paintImage(g, zsIm2, lines.get(i).x1
								- MC.get().cx + 40, lines.get(i).y - 35, 0,
								0, 56, 57, 56f, 57f, paint);

					} else if (lines.get(i).x2 - lines.get(i).x1 == 105) {
						Tools.paintImage(g, im4, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 15, 0, 0, 105,
								74, 105f, 74f, paint);
					}
					break;

				// guanCount 2 table: 65 draws im1, 161 draws im2, 64 draws im3 with zsIm1, and 169
				// draws im4. No other decoration is drawn in this branch.
				case 2:
					// im1's top sits only 16 px above the segment, while im2 and im3 use 30.
					if (lines.get(i).x2 - lines.get(i).x1 == 65) {
						Tools.paintImage(g, im1, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 16, 0, 0, 65,
								262, 65f, 262f, paint);
					} else if (lines.get(i).x2 - lines.get(i).x1 == 161) {
						Tools.paintImage(g, im2, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 30, 0, 0,
								161, 282, 161f, 282f, paint);
					} else if (lines.get(i).x2 - lines.get(i).x1 == 64) {
						Tools.paintImage(g, im3, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 30, 0, 0, 64,
								263, 64f, 263f, paint);

						// zsIm1 sits 50 px left of the 64 px end piece, which places it over the
						// gap that usually follows a run.
						Tools.paintImage(g, zsIm1, lines.get(i).x1
								- MC.get().cx - 50, lines.get(i).y - 35, 0, 0,
								38, 31, 38f, 31f, paint);

					} else if (lines.get(i).x2 - lines.get(i).x1 == 169) {
						Tools.paintImage(g, im4, lines.get(i).x1
								- MC.get().cx, lines.get(i).y - 15, 0, 0, 169,
								178, 169f, 178f, paint);
					}
					break;
				}
			}
		}

		// Android's Paint.reset returns the shared Paint to its defaults. The red colour set above
		// and any state left by the tile draws therefore do not carry into djm, npcm and the later
		// renderers.
		paint.reset();

		// The remaining layers follow in this order, each painting over the ones before. tg comes
		// last and, like bg, is also reset in reset and advanced in upDate.
		MC.get().djm.render(g, paint);

		MC.get().npcm.render(g, paint);

		MC.get().player.render(g, paint);

		MC.get().zdm.render(g, paint);

		MC.get().txm.render(g, paint);

		MC.get().tg.render(g, paint);
	}

	/**
	 * Advances only bg and tg, the two objects this class also resets and draws first and last.
	 * This class itself only sets MC.get().cx to 0, and bossCx advances in render, not here.
	 */
	public void upDate() {
		MC.get().bg.upDate();
		MC.get().tg.upDate();
	}

	/**
	 * Appends the segments of template id, shifted right by x and placed at height y, with some
	 * pieces at y minus a fixed amount. Each segment's width is one of the tile widths render
	 * tests, which is how render picks its bitmap. For example, createMap(1, 1950, 380) adds a run
	 * from 1950 to 2881, and an unknown id adds nothing.
	 */
	public void createMap(int id, int x, int y) {
		switch (id) {
		// Template -1 is three runs at one height: 0 to 1571, 1671 to 2602 and 2802 to 3733. Each
		// run is an 82 px piece, a row of 128 px pieces and an 81 px piece, with gaps of 100 and
		// 200 between runs.
		case -1:
			lines.add(new Line(x + 0, x + 82, y));
			lines.add(new Line(x + 82, x + 82 + 128, y));
			lines.add(new Line(x + 82 + 128, x + 82 + 256, y));
			lines.add(new Line(x + 82 + 256, x + 82 + 384, y));
			lines.add(new Line(x + 82 + 384, x + 82 + 512, y));
			lines.add(new Line(x + 82 + 512, x + 82 + 640, y));
			lines.add(new Line(x + 82 + 640, x + 82 + 768, y));
			lines.add(new Line(x + 82 + 768, x + 82 + 896, y));
			lines.add(new Line(x + 82 + 896, x + 82 + 1024, y));
			lines.add(new Line(x + 82 + 1024, x + 82 + 1152, y));
			lines.add(new Line(x + 82 + 1152, x + 82 + 1280, y));
			lines.add(new Line(x + 82 + 1280, x + 82 + 1408, y));
			lines.add(new Line(x + 82 + 1408, x + 82 + 1408 + 81, y));

			lines.add(new Line(x + 1671, x + 1671 + 82, y));
			lines.add(new Line(x + 1671 + 82, x + 1671 + 82 + 128, y));
			lines.add(new Line(x + 1671 + 82 + 128, x + 1671 + 82 + 256, y));
			lines.add(new Line(x + 1671 + 82 + 256, x + 1671 + 82 + 384, y));
			lines.add(new Line(x + 1671 + 82 + 384, x + 1671 + 82 + 512, y));
			lines.add(new Line(x + 1671 + 82 + 512, x + 1671 + 82 + 640, y));
			lines.add(new Line(x + 1671 + 82 + 640, x + 1671 + 82 + 768, y));
			lines.add(new Line(x + 1671 + 82 + 768, x + 1671 + 82 + 768 + 81, y));

			lines.add(new Line(x + 2802, x + 2802 + 82, y));
			lines.add(new Line(x + 2802 + 82, x + 2802 + 82 + 128, y));
			lines.add(new Line(x + 2802 + 82 + 128, x + 2802 + 82 + 256, y));
			lines.add(new Line(x + 2802 + 82 + 256, x + 2802 + 82 + 384, y));
			lines.add(new Line(x + 2802 + 82 + 384, x + 2802 + 82 + 512, y));
			lines.add(new Line(x + 2802 + 82 + 512, x + 2802 + 82 + 640, y));
			lines.add(new Line(x + 2802 + 82 + 640, x + 2802 + 82 + 768, y));
			lines.add(new Line(x + 2802 + 82 + 768, x + 2802 + 82 + 768 + 81, y));

			break;

		// Template 1 is a run from 0 to 931 (82, six 128, 81), a 169 px platform from 1000 to 1169
		// at y - 50, then a run from 1200 to 1875 (82, four 128, 81).
		case 1:
			lines.add(new Line(x + 0, x + 82, y));
			lines.add(new Line(x + 82, x + 82 + 128, y));
			lines.add(new Line(x + 82 + 128, x + 82 + 256, y));
			lines.add(new Line(x + 82 + 256, x + 82 + 384, y));
			lines.add(new Line(x + 82 + 384, x + 82 + 512, y));
			lines.add(new Line(x + 82 + 512, x + 82 + 640, y));
			lines.add(new Line(x + 82 + 640, x + 82 + 768, y));
			lines.add(new Line(x + 82 + 768, x + 82 + 768 + 81, y));

			lines.add(new Line(x + 1000, x + 1000 + 169, y - 50));

			lines.add(new Line(x + 1200, x + 1200 + 82, y));
			lines.add(new Line(x + 1200 + 82, x + 1200 + 82 + 128, y));
			lines.add(new Line(x + 1200 + 82 + 128, x + 1200 + 82 + 256, y));
			lines.add(new Line(x + 1200 + 82 + 256, x + 1200 + 82 + 384, y));
			lines.add(new Line(x + 1200 + 82 + 384, x + 1200 + 82 + 512, y));
			lines.add(new Line(x + 1200 + 82 + 512, x + 1200 + 82 + 512 + 81, y));
			break;

		// Template 2 is a run from 0 to 419 (82, two 128, 81), a platform from 520 to 689 at y -
		// 100, platforms from 790 to 967 and 970 to 1147 at y - 50, then the 1200 to 1875 run.
		case 2:
			lines.add(new Line(x + 0, x + 82, y));
			lines.add(new Line(x + 82, x + 82 + 128, y));
			lines.add(new Line(x + 82 + 128, x + 82 + 256, y));
			lines.add(new Line(x + 82 + 256, x + 82 + 256 + 81, y));

			lines.add(new Line(x + 520, x + 520 + 169, y - 100));
			lines.add(new Line(x + 790, x + 790 + 177, y - 50));
			lines.add(new Line(x + 970, x + 970 + 177, y - 50));

			lines.add(new Line(x + 1200, x + 1200 + 82, y));
			lines.add(new Line(x + 1200 + 82, x + 1200 + 82 + 128, y));
			lines.add(new Line(x + 1200 + 82 + 128, x + 1200 + 82 + 256, y));
			lines.add(new Line(x + 1200 + 82 + 256, x + 1200 + 82 + 384, y));
			lines.add(new Line(x + 1200 + 82 + 384, x + 1200 + 82 + 512, y));
			lines.add(new Line(x + 1200 + 82 + 512, x + 1200 + 82 + 512 + 81, y));
			break;

		// Template 3 is a 177 px piece at 0 at y - 50, a run from 280 to 571, a 169 px piece at
		// 700 at base height, a 177 px piece at 1000 at y - 70, then the 1200 to 1875 run.
		case 3:
			lines.add(new Line(x + 0, x + 177, y - 50));

			lines.add(new Line(x + 280, x + 280 + 82, y));
			lines.add(new Line(x + 280 + 82, x + 280 + 128 + 82, y));
			lines.add(new Line(x + 280 + 82 + 128, x + 280 + 82 + 128 + 81, y));

			lines.add(new Line(x + 700, x + 700 + 169, y));

			lines.add(new Line(x + 1000, x + 1000 + 177, y - 70));

			lines.add(new Line(x + 1200, x + 1200 + 82, y));
			lines.add(new Line(x + 1200 + 82, x + 1200 + 82 + 128, y));
			lines.add(new Line(x + 1200 + 82 + 128, x + 1200 + 82 + 256, y));
			lines.add(new Line(x + 1200 + 82 + 256, x + 1200 + 82 + 384, y));
			lines.add(new Line(x + 1200 + 82 + 384, x + 1200 + 82 + 512, y));
			lines.add(new Line(x + 1200 + 82 + 512, x + 1200 + 82 + 512 + 81, y));
			break;

		// Template 4 is two runs, 0 to 419 and 550 to 969, then three 169 px platforms at 1100,
		// 1400 and 1700 at base height, ending at 1869.
		case 4:
			lines.add(new Line(x + 0, x + 82, y));
			lines.add(new Line(x + 82, x + 82 + 128, y));
			lines.add(new Line(x + 82 + 128, x + 82 + 256, y));
			lines.add(new Line(x + 82 + 256, x + 82 + 256 + 81, y));

			lines.add(new Line(x + 550, x + 550 + 82, y));
			lines.add(new Line(x + 550 + 82, x + 550 + 82 + 128, y));
			lines.add(new Line(x + 550 + 82 + 128, x + 550 + 82 + 256, y));
			lines.add(new Line(x + 550 + 82 + 256, x + 550 + 82 + 256 + 81, y));

			lines.add(new Line(x + 1100, x + 1100 + 169, y));
			lines.add(new Line(x + 1400, x + 1400 + 169, y));
			lines.add(new Line(x + 1700, x + 1700 + 169, y));
			break;

		// Template 5 uses guanCount 1 widths: a run from 0 to 527 (51, two 212, 52), 105 px steps
		// at 600, at 800 (y - 70), at 1000 (y - 140) and at 1300, then a run from 1500 to 2027.
		case 5:
			lines.add(new Line(x + 0, x + 51, y));
			lines.add(new Line(x + 51, x + 51 + 212, y));
			lines.add(new Line(x + 51 + 212, x + 51 + 424, y));
			lines.add(new Line(x + 51 + 424, x + 51 + 424 + 52, y));

			lines.add(new Line(x + 600, x + 600 + 105, y));
			lines.add(new Line(x + 800, x + 800 + 105, y - 70));
			lines.add(new Line(x + 1000, x + 1000 + 105, y - 140));
			lines.add(new Line(x + 1300, x + 1300 + 105, y));

			lines.add(new Line(x + 1500, x + 1500 + 51, y));
			lines.add(new Line(x + 1500 + 51, x + 1500 + 51 + 212, y));
			lines.add(new Line(x + 1500 + 51 + 212, x + 1500 + 51 + 424, y));
			lines.add(new Line(x + 1500 + 51 + 424, x + 1500 + 51 + 424 + 52, y));
			break;

		// Template 6 is two runs, 0 to 527 and 627 to 1154, then 105 px pieces at 1250, 1400, 1600
		// (y - 60) and 1710, ending at 1815. The last two pieces are 5 px apart.
		case 6:
			lines.add(new Line(x + 0, x + 51, y));
			lines.add(new Line(x + 51, x + 51 + 212, y));
			lines.add(new Line(x + 51 + 212, x + 51 + 424, y));
			lines.add(new Line(x + 51 + 424, x + 51 + 424 + 52, y));

			lines.add(new Line(x + 0 + 627, x + 51 + 627, y));
			lines.add(new Line(x + 51 + 627, x + 51 + 212 + 627, y));
			lines.add(new Line(x + 627 + 51 + 212, x + 627 + 51 + 424, y));
			lines.add(new Line(x + 627 + 51 + 424, x + 627 + 51 + 424 + 52, y));

			lines.add(new Line(x + 1250, x + 1250 + 105, y));
			lines.add(new Line(x + 1400, x + 1400 + 105, y));
			lines.add(new Line(x + 1600, x + 1600 + 105, y - 60));
			lines.add(new Line(x + 1710, x + 1710 + 105, y));
			break;

		// Template 7 is a run from 0 to 527, two shorter runs from 600 to 915 and 1000 to 1315
		// (51, one 212, 52), then 105 px pieces at 1400, 1600 and 1710.
		case 7:
			lines.add(new Line(x + 0, x + 51, y));
			lines.add(new Line(x + 51, x + 51 + 212, y));
			lines.add(new Line(x + 51 + 212, x + 51 + 424, y));
			lines.add(new Line(x + 51 + 424, x + 51 + 424 + 52, y));

			lines.add(new Line(x + 600, x + 600 + 51, y));
			lines.add(new Line(x + 600 + 51, x + 600 + 51 + 212, y));
			lines.add(new Line(x + 600 + 51 + 212, x + 600 + 51 + 212 + 52, y));

			lines.add(new Line(x + 1000, x + 1000 + 51, y));
			lines.add(new Line(x + 1000 + 51, x + 1000 + 51 + 212, y));
			lines.add(new Line(x + 1000 + 51 + 212, x + 1000 + 51 + 212 + 52, y));

			lines.add(new Line(x + 1400, x + 1400 + 105, y));
			lines.add(new Line(x + 1600, x + 1600 + 105, y));
			lines.add(new Line(x + 1710, x + 1710 + 105, y));
			break;

		// Template 8 matches template 7 except that the 600 run sits at y - 80 and the 1400 and
		// 1600 pieces at y - 60.
		case 8:
			lines.add(new Line(x + 0, x + 51, y));
			lines.add(new Line(x + 51, x + 51 + 212, y));
			lines.add(new Line(x + 51 + 212, x + 51 + 424, y));
			lines.add(new Line(x + 51 + 424, x + 51 + 424 + 52, y));

			lines.add(new Line(x + 600, x + 600 + 51, y - 80));
			lines.add(new Line(x + 600 + 51, x + 600 + 51 + 212, y - 80));
			lines.add(new Line(x + 600 + 51 + 212, x + 600 + 51 + 212 + 52, y - 80));

			lines.add(new Line(x + 1000, x + 1000 + 51, y));
			lines.add(new Line(x + 1000 + 51, x + 1000 + 51 + 212, y));
			lines.add(new Line(x + 1000 + 51 + 212, x + 1000 + 51 + 212 + 52, y));

			lines.add(new Line(x + 1400, x + 1400 + 105, y - 60));
			lines.add(new Line(x + 1600, x + 1600 + 105, y - 60));
			lines.add(new Line(x + 1710, x + 1710 + 105, y));
			break;

		// Template 9 uses guanCount 2 widths: a run from 0 to 451 (65, two 161, 64), a run from
		// 600 to 890 at y - 80, a run from 1000 to 1290, and 169 px platforms at 1400 and 1600 at
		// y - 60, ending at 1769.
		case 9:
			lines.add(new Line(x + 0, x + 65, y));
			lines.add(new Line(x + 65, x + 65 + 161, y));
			lines.add(new Line(x + 65 + 161, x + 65 + 322, y));
			lines.add(new Line(x + 65 + 322, x + 65 + 322 + 64, y));

			lines.add(new Line(x + 600, x + 600 + 65, y - 80));
			lines.add(new Line(x + 600 + 65, x + 600 + 65 + 161, y - 80));
			lines.add(new Line(x + 600 + 65 + 161, x + 600 + 65 + 161 + 64, y - 80));

			lines.add(new Line(x + 1000, x + 1000 + 65, y));
			lines.add(new Line(x + 1000 + 65, x + 1000 + 65 + 161, y));
			lines.add(new Line(x + 1000 + 65 + 161, x + 1000 + 65 + 161 + 64, y));

			lines.add(new Line(x + 1400, x + 1400 + 169, y - 60));
			lines.add(new Line(x + 1600, x + 1600 + 169, y - 60));
			break;

		// Template 10 is a run from 0 to 451, 169 px platforms at 600 (y - 60), 900 and 1150, then
		// a run from 1480 to 1770 at y - 80.
		case 10:
			lines.add(new Line(x + 0, x + 65, y));
			lines.add(new Line(x + 65, x + 65 + 161, y));
			lines.add(new Line(x + 65 + 161, x + 65 + 322, y));
			lines.add(new Line(x + 65 + 322, x + 65 + 322 + 64, y));

			lines.add(new Line(x + 600, x + 600 + 169, y - 60));
			lines.add(new Line(x + 900, x + 900 + 169, y));
			lines.add(new Line(x + 1150, x + 1150 + 169, y));

			lines.add(new Line(x + 1480, x + 1480 + 65, y - 80));
			lines.add(new Line(x + 1480 + 65, x + 1480 + 65 + 161, y - 80));
			lines.add(new Line(x + 1480 + 65 + 161, x + 1480 + 65 + 161 + 64, y - 80));

			break;

		// Template 11 is a run from 0 to 451, a 169 px platform at 600 at y - 60, then runs from
		// 900 to 1190 and 1300 to 1751, both at y - 80.
		case 11:
			lines.add(new Line(x + 0, x + 65, y));
			lines.add(new Line(x + 65, x + 65 + 161, y));
			lines.add(new Line(x + 65 + 161, x + 65 + 322, y));
			lines.add(new Line(x + 65 + 322, x + 65 + 322 + 64, y));

			lines.add(new Line(x + 600, x + 600 + 169, y - 60));

			lines.add(new Line(x + 900, x + 900 + 65, y - 80));
			lines.add(new Line(x + 900 + 65, x + 900 + 65 + 161, y - 80));
			lines.add(new Line(x + 900 + 65 + 161, x + 900 + 65 + 161 + 64, y - 80));

			lines.add(new Line(x + 1300, x + 1300 + 65, y - 80));
			lines.add(new Line(x + 1300 + 65, x + 1300 + 65 + 161, y - 80));
			lines.add(new Line(x + 1300 + 65 + 161, x + 1300 + 65 + 322, y - 80));
			lines.add(new Line(x + 1300 + 65 + 322, x + 1300 + 65 + 322 + 64, y - 80));
			break;

		// Template 12 is nine 128 px segments from 0 to 1152 at one height. This is the same tile
		// width the guanCount 0 strip uses in render.
		case 12:
			lines.add(new Line(x, x + 128, y));
			lines.add(new Line(x + 128, x + 256, y));
			lines.add(new Line(x + 256, x + 384, y));
			lines.add(new Line(x + 384, x + 512, y));
			lines.add(new Line(x + 512, x + 640, y));
			lines.add(new Line(x + 640, x + 768, y));
			lines.add(new Line(x + 768, x + 896, y));
			lines.add(new Line(x + 896, x + 1024, y));
			lines.add(new Line(x + 1024, x + 1152, y));
			break;

		// Template 13 adds seven segments at one height spanning x to x + 1484. reset uses it only
		// with xiaoguanCount 8, where render draws the strip instead of lines.
		case 13:
			lines.add(new Line(x, x + 212, y));
			lines.add(new Line(x + 212, x + 424, y));
			lines.add(new Line(x, x + 636, y));
			lines.add(new Line(x + 424, x + 636 + 848, y));
			lines.add(new Line(x + 848, x + 1060, y));
			lines.add(new Line(x + 1060, x + 1272, y));
			lines.add(new Line(x + 1272, x + 1484, y));
			break;

		// Template 14 is eight 161 px segments from 0 to 1288 at one height. This is the width of
		// the guanCount 2 strip tiles.
		case 14:
			lines.add(new Line(x, x + 161, y));
			lines.add(new Line(x + 161, x + 322, y));
			lines.add(new Line(x + 322, x + 483, y));
			lines.add(new Line(x + 483, x + 644, y));
			lines.add(new Line(x + 644, x + 805, y));
			lines.add(new Line(x + 805, x + 966, y));
			lines.add(new Line(x + 966, x + 1127, y));
			lines.add(new Line(x + 1127, x + 1288, y));
			break;

		// Template 15 is a 65 px piece, five 161 px pieces and a 64 px end, from 0 to 934, all at
		// one height.
		case 15:
			lines.add(new Line(x + 0, x + 65, y));
			lines.add(new Line(x + 65, x + 65 + 161, y));
			lines.add(new Line(x + 65 + 161, x + 65 + 322, y));
			lines.add(new Line(x + 65 + 322, x + 65 + 483, y));
			lines.add(new Line(x + 65 + 483, x + 65 + 644, y));
			lines.add(new Line(x + 65 + 644, x + 65 + 805, y));
			lines.add(new Line(x + 65 + 805, x + 65 + 805 + 64, y));
			break;
		}
	}
}
