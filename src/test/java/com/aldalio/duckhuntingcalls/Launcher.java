/*
 * Runs MainActivity in Robolectric from a plain main method and prints the sound label and, when a
 * dialog is up, its three button captions, so the first screen can be checked by eye.
 */
package com.aldalio.duckhuntingcalls;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app in Robolectric, as a phone's launcher would, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/**
	 * Runs launch() through JUnitCore so a JVM can start it directly; the exit code is 0 only if
	 * the run succeeded, otherwise 1 after printing each failure's trace.
	 */
	public static void main(String[] args) {
		Result result = new JUnitCore().run(Launcher.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void launch() {
		// The lifecycle is driven in the order a real launch uses, so the layout and any first-run
		// dialog exist before anything is read.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
		System.out.println(((TextView) activity.findViewById(R.id.soundText)).getText());
		// This is null when the activity showed no dialog, for example once the first run has been
		// recorded.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			// The buttons are printed in positive, neutral, negative order.
			for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE }) {
				Button button = dialog.getButton(which);
				System.out.println("[" + button.getText() + "]");
			}
		}
	}
}
