/*
 * Base class for every test and for Start. It runs MID under Robolectric with native graphics on
 * an 800x480 landscape screen and the surface shadow, then drives the game with synthetic touches,
 * Back, dialog presses and stepped frames. launch must come first: it stops any older game thread,
 * makes every sound playable, and records the new holder in running, which stopGame ends after
 * each test. The to... helpers chain menu, world select, level select, shop and loading in that
 * order, and saved reads the game's save file.
 */
package com.daltaza.rz;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.security.Permission;
import java.util.function.BooleanSupplier;

/**
 * The host's part in starting MID: an 800x480 window with real pixels, sounds that the media
 * player knows, and a surface whose frames are stepped on request. The start and the tests use
 * it alike.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFrameSurfaceView.class, qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class Host {
	private static ShadowFrameSurfaceView.FrameHolder running;
	/**
	 * Controller of the current MID, used for pause and resume.
	 */
	ActivityController<MID> controller;

	interface Step {
		void run() throws Exception;
	}

	/** Starts MID as Android does; a game started before it stops drawing and updating. */
	MID launch() {
		stopGame();
		// As the device's decoder would: every sound resource is playable media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MID.class).setup();
		running = holder();
		return controller.get();
	}

	@After
	public void stopGame() {
		if (running != null) {
			running.stop();
			running = null;
		}
	}

	static ShadowFrameSurfaceView.FrameHolder holder() {
		// Found through MC.get(), so this is always the holder of whichever MC is current.
		return ((ShadowFrameSurfaceView) Shadow.extract(MC.get())).holder;
	}

	/** MC's thread draws and updates n frames. */
	static void frames(int n) throws InterruptedException {
		holder().frames(n);
		// Idling the main looper afterwards handles messages posted to the main thread during
		// those frames, before the caller asserts.
		idle();
	}

	/** Steps one frame at a time until the condition holds, at most max frames. */
	static void framesUntil(BooleanSupplier done, int max) throws InterruptedException {
		// The check runs before each frame, so a condition that already holds costs no frame. A
		// miss after max frames fails with the frame count.
		for (int i = 0; i < max && !done.getAsBoolean(); i++) {
			frames(1);
		}
		assertTrue("not reached in " + max + " frames", done.getAsBoolean());
	}

	static void touch(int action, int x, int y) {
		// Event time and meta state are 0. The event goes straight to the activity's onTouchEvent,
		// not through the view tree.
		MID.get().onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A touch with two fingers on the screen; the one at index goes down or up. */
	static void touch2(int action, int index, int x0, int y0, int x1, int y1) {
		MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			fingers[i] = new MotionEvent.PointerProperties();
			fingers[i].id = i;
			at[i] = new MotionEvent.PointerCoords();
			at[i].x = i == 0 ? x0 : x1;
			at[i].y = i == 0 ? y0 : y1;
		}
		// The pointer index goes into the action's high bits. For example, ACTION_POINTER_UP with
		// index 0 lifts the first finger while the second stays down.
		MID.get().onTouchEvent(MotionEvent.obtain(0, 0, action | index << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 2,
				fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static void tap(int x, int y) {
		// Down and up at the same point, with no frame in between.
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	static void back() {
		MID.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Presses the button so labelled on the dialog shown. */
	static void press(String label) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
				DialogInterface.BUTTON_NEUTRAL }) {
			Button button = dialog.getButton(which);
			// getButton gives null for a button the dialog lacks, and that button is skipped.
			if (button != null && label.contentEquals(button.getText())) {
				button.performClick();
				idle();
				return;
			}
		}
		throw new IllegalArgumentException("no button " + label);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the step and tells whether the game ended the process there (System.exit, trapped). */
	static boolean endsProcess(Step step) throws Exception {
		SecurityManager before = System.getSecurityManager();
		// checkPermission allows everything, so the step runs normally. Only checkExit throws,
		// which turns System.exit into the SecurityException caught below.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			step.run();
			return false;
		} catch (SecurityException e) {
			return true;
		} finally {
			// The earlier manager is restored whether the step returned, exited or failed.
			System.setSecurityManager(before);
		}
	}

	/** Play on the menu, once the help level is done, leads to world select (2). */
	static void toWorldSelect() throws InterruptedException {
		// Setting isOne to 0 marks the help level as done, so Play skips it.
		MC.get().isOne = 0;
		frames(2);
		tap(400, 340);
		frames(30);
	}

	/** From the menu through world select (2) and level select (3) to the shop (4), as a player. */
	static void toShop(int world, int stage) throws InterruptedException {
		toWorldSelect();
		for (int i = 0; i < world; i++) {
			// Each swipe from x 500 to x 300 moves on by one world; the 12 frames let the change
			// finish.
			touch(MotionEvent.ACTION_DOWN, 500, 200);
			touch(MotionEvent.ACTION_UP, 300, 200);
			frames(12);
		}
		tap(700, 430);
		frames(20);
		int[][] open = { MC.get().sgx.g1, MC.get().sgx.g2, MC.get().sgx.g3 };
		// The stage is opened before it is tapped, so any stage can be reached whatever the
		// progress is.
		open[world][stage - 1] = 1;
		// Stages sit in two rows of four. For example, stage 6 is column 1 at x 290, y 290, and
		// stage 3 is x 480, y 150.
		tap((stage - 1) % 4 * 190 + 100, stage > 4 ? 290 : 150);
		tap(700, 430);
		frames(5);
	}

	/** The shop's continue, then the loading screen's wait, cut short, to play (20). */
	static void continueToPlay() throws InterruptedException {
		tap(740, 45);
		frames(5);
		// loading.t at 200 stands for the end of the loading wait, so one frame then moves to
		// play.
		MC.get().loading.t = 200;
		frames(1);
	}

	static void toPlay(int world, int stage) throws InterruptedException {
		toShop(world, stage);
		continueToPlay();
	}

	/** What the game saved, or null before its first save. */
	static String saved() throws Exception {
		java.io.File file = MID.get().getFileStreamPath("renzhe.txt");
		// The file lies in the app's private files directory and is read whole as UTF-8. Its
		// fields are comma-separated, as the tests' split and startsWith checks expect.
		return file.exists() ? new String(Files.readAllBytes(file.toPath()), "UTF-8") : null;
	}
}
