/*
 * Loads PNG images from the app's assets, draws a part of a bitmap scaled onto a canvas, and
 * returns random numbers with both ends included.
 */
package cx.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.daltaza.rz.MC;

import java.io.InputStream;
import java.util.Random;

/**
 * 图片读取、绘制与随机数工具
 */
public class Tools {
	private static final Random random = new Random();

	/**
	 * 读取 assets/name.png，读不到时返回 null
	 */
	public static Bitmap createBitmapByStream(String name) {
		try {
			// MC.context must be set before this is called; any failure is printed and gives null.
			InputStream is = MC.context.getAssets().open(name + ".png");
			Bitmap bm = BitmapFactory.decodeStream(is);
			is.close();
			return bm;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 把图片中 (srcX, srcY) 起 srcW x srcH 的区域画成 (x, y) 处 dstW x dstH 的大小
	 */
	public static void paintImage(Canvas g, Bitmap bm, float x, float y,
			int srcX, int srcY, int srcW, int srcH, float dstW, float dstH,
			Paint paint) {
		// The source rectangle's right and bottom edges are exclusive. For example, srcX 10 and
		// srcW 20 take pixels 10 to 29, stretched to fill dstW.
		g.drawBitmap(bm, new Rect(srcX, srcY, srcX + srcW, srcY + srcH),
				new RectF(x, y, x + dstW, y + dstH), paint);
	}

	/**
	 * 返回 min 到 max 之间的随机数，两端都包含
	 */
	public static int getRandom(int min, int max) {
		// For example, (3, 5) calls nextInt(3), which gives 0 to 2, so the result is 3 to 5. max
		// must not be below min, or nextInt throws.
		return min + random.nextInt(max - min + 1);
	}
}
