/*
 * Shadows SurfaceView so that its holder paces MC's drawing thread against the test thread with
 * two semaphores. frames(n) releases n permits on asked and waits for n on posted. lockCanvas
 * takes one asked permit, and unlockCanvasAndPost copies the bitmap to last and releases one
 * posted. stop makes the next lockCanvas throw ThreadDeath, which ends an old game thread. The
 * callback and sizing calls are accepted and ignored.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * The host's surface: its holder hands MC's thread a canvas over an 800x480 bitmap one frame at a
 * time, only when frames are asked for, and keeps the last posted frame.
 */
@Implements(SurfaceView.class)
public class ShadowFrameSurfaceView extends ShadowView {
	final FrameHolder holder = new FrameHolder();

	@Implementation
	protected SurfaceHolder getHolder() {
		return holder;
	}

	static class FrameHolder implements SurfaceHolder {
		private final Semaphore asked = new Semaphore(0);
		private final Semaphore posted = new Semaphore(0);
		/**
		 * One bitmap is reused for every frame, so each frame draws over the last one.
		 */
		private final Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		/**
		 * volatile because stop writes it on the test thread while lockCanvas reads it on the game
		 * thread.
		 */
		private volatile boolean stopped;
		/**
		 * A copy taken at post, so later drawing into frame cannot change what a test reads.
		 */
		Bitmap last;

		/** Lets the thread draw and update n frames, and waits until it has posted them. */
		void frames(int n) throws InterruptedException {
			asked.release(n);
			// The timeout grows with n: 30 s plus 1 s per 10 frames, so 300 frames wait up to 60
			// s.
			if (!posted.tryAcquire(n, 30 + n / 10, TimeUnit.SECONDS)) {
				throw new IllegalStateException("MC's thread posted no frame (see its stack trace)");
			}
		}

		/** Ends the game thread of a game that a newer one replaces. */
		void stop() {
			stopped = true;
			// The extra permit wakes a thread blocked in lockCanvas so that it sees stopped.
			asked.release();
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			// Uninterruptible, so only a requested frame or stop releases the thread.
			asked.acquireUninterruptibly();
			if (stopped) {
				// ThreadDeath is an Error, so it passes through catch (Exception) handlers and
				// ends the thread.
				throw new ThreadDeath();
			}
			return new Canvas(frame);
		}

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			last = frame.copy(Bitmap.Config.ARGB_8888, false);
			posted.release();
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, 800, 480);
		}

		@Override
		public Surface getSurface() {
			// No real Surface exists here, so callers get null.
			return null;
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void addCallback(Callback callback) {
		}

		@Override
		public void removeCallback(Callback callback) {
		}

		@Override
		public void setType(int type) {
		}

		@Override
		public void setFixedSize(int width, int height) {
		}

		@Override
		public void setSizeFromLayout() {
		}

		@Override
		public void setFormat(int format) {
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}
	}
}
