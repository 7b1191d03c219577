/*
 * Runs the game from a text script for manual exploration. Each line splits into a verb and the
 * rest, and blank lines and lines starting with # are skipped. Every step runs inside endsProcess,
 * so a System.exit ends the script rather than the JVM. After each step it prints the line with
 * the screen reached, and at the end it prints the save.
 */
package com.daltaza.rz;

import android.graphics.Bitmap;
import android.view.MotionEvent;

import org.junit.Test;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * The start: runs the real MID in its host and plays the script named by -Dscript, one step a
 * line (tap/down/move/up X Y, frames N, back, dialog LABEL, pause, resume, shot NAME). With no
 * script it runs 30 frames and writes target/rz.png. Run: mvn -q test -Dtest=Start -Dscript=FILE
 */
public class Start extends Host {
	@Test
	public void run() throws Exception {
		String script = System.getProperty("script");
		List<String> steps = script == null ? Arrays.asList("frames 30", "shot rz")
				: Files.readAllLines(Paths.get(script));
		launch();
		System.out.println("started -> " + MC.get().canvasIndex);
		for (String line : steps) {
			// The limit of 2 keeps the whole argument together: tap 400 340 gives the verb tap and
			// the argument 400 340, which step splits again.
			String[] s = line.trim().split("\\s+", 2);
			if (s[0].isEmpty() || s[0].startsWith("#")) {
				continue;
			}
			// A line with no argument passes an empty string as the argument.
			if (endsProcess(() -> step(s[0], s.length > 1 ? s[1] : ""))) {
				System.out.println(line + " -> the game ended the process with System.exit(0)");
				break;
			}
			System.out.println(line + " -> " + MC.get().canvasIndex);
		}
		System.out.println("saved: " + saved());
	}

	private void step(String verb, String arg) throws Exception {
		String[] xy = arg.split("\\s+");
		switch (verb) {
		case "tap":
			tap(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			break;
		case "down":
			touch(MotionEvent.ACTION_DOWN, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			break;
		case "move":
			touch(MotionEvent.ACTION_MOVE, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			break;
		case "up":
			touch(MotionEvent.ACTION_UP, Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
			break;
		case "frames":
			frames(Integer.parseInt(arg));
			break;
		case "back":
			back();
			break;
		case "dialog":
			press(arg);
			break;
		case "pause":
			controller.pause();
			break;
		case "resume":
			controller.resume();
			break;
		case "shot":
			try (FileOutputStream out = new FileOutputStream("target/" + arg + ".png")) {
				// The last posted frame is written as a PNG at quality 100 to target/ under the
				// given name.
				holder().last.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + verb);
		}
	}
}
