/*
 * Tests MainActivity through Robolectric by building the activity, pressing its views and reading
 * back the label, the whistle image, saved settings, started intents and the static media player.
 * Each test starts a fresh activity through start(), and a few start a second one to show that
 * state survives in AppSettings. A fake media length is set before every test so that playback can
 * finish when the main looper is advanced.
 */
package com.aldalio.duckhuntingcalls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Prefix of the data source URI that the test expects the player to be given for a raw sound;
	 * the resource id is appended.
	 */
	private static final String RAW = "android.resource://com.aldalio.duckhuntingcalls/";

	@Before
	public void soundsHaveALength() {
		// Every sound is reported as 2000 ms long, so advancing the looper by 3 s in
		// endOfSoundAndPauseStopThePlayer lets the completion callback run.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(2000, 0));
	}

	private static ActivityController<MainActivity> start() {
		return Robolectric.buildActivity(MainActivity.class).create().start().resume().visible();
	}

	private static String shown(MainActivity activity) {
		return ((TextView) activity.findViewById(R.id.soundText)).getText().toString();
	}

	/**
	 * Reads back the resource id the whistle drawable was created from, which tells play from
	 * stop.
	 */
	private static int whistleImage(MainActivity activity) {
		return shadowOf(((ImageView) activity.findViewById(R.id.whistleImg)).getDrawable()).getCreatedFromResId();
	}

	private static void click(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * The menu items exist only after onCreateOptionsMenu has filled the RoboMenu, so the
	 * selection must come after it.
	 */
	private static void selectMenuItem(MainActivity activity, int id) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		activity.onOptionsItemSelected(menu.findItem(id));
	}

	private static MediaPlayer player() throws Exception {
		// _mediaPlayer is static, so it is read with a null target; it is null whenever no sound
		// is loaded.
		Field field = MainActivity.class.getDeclaredField("_mediaPlayer");
		field.setAccessible(true);
		return (MediaPlayer) field.get(null);
	}

	@Test
	public void startShowsFirstCallAndPlayImage() {
		MainActivity activity = start().get();
		assertEquals("Basic Quack", shown(activity));
		assertEquals(R.drawable.play, whistleImage(activity));
	}

	@Test
	public void nextAndBackStepThroughTheCallsAndSaveTheChoice() {
		MainActivity activity = start().get();
		List<Airhorn> calls = HelpUtil.getAirHornList();
		click(activity, R.id.nextSoundImg);
		assertEquals(calls.get(1).getName(), shown(activity));
		assertEquals(1, new AppSettings(activity).getSoundIndex());
		click(activity, R.id.prevSoundImg);
		assertEquals(calls.get(0).getName(), shown(activity));
	}

	@Test
	public void browsingWrapsAtBothEndsAndSurvivesARestart() {
		MainActivity activity = start().get();
		// From index 0, previous wraps to the last call in the list, "Wigeon Whistle", and next
		// from there wraps back to index 0.
		click(activity, R.id.prevSoundImg);
		assertEquals("Wigeon Whistle", shown(activity));
		// A second activity reads the saved index, which shows that the choice outlives the first
		// instance.
		assertEquals("Wigeon Whistle", shown(start().get()));
		click(activity, R.id.nextSoundImg);
		assertEquals("Basic Quack", shown(activity));
	}

	@Test
	public void eachCallsIndexIsItsPlaceInTheList() {
		List<Airhorn> calls = HelpUtil.getAirHornList();
		// The wrap tests above depend on this size of 10.
		assertEquals(10, calls.size());
		for (int i = 0; i < calls.size(); i++) {
			assertEquals(i, calls.get(i).getIndex());
		}
	}

	@Test
	public void whistlePlaysTheShownCallThenStops() throws Exception {
		MainActivity activity = start().get();
		click(activity, R.id.nextSoundImg);
		click(activity, R.id.whistleImg);
		ShadowMediaPlayer playing = shadowOf(player());
		// After one press of next, the shown call is index 1, and the player was given that call's
		// raw resource.
		assertEquals(DataSource.toDataSource(RAW + R.raw.comeback_call), playing.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, playing.getState());
		assertEquals(R.drawable.stop, whistleImage(activity));

		click(activity, R.id.whistleImg);
		assertEquals(R.drawable.play, whistleImage(activity));
		// Stopping releases the player, which puts the shadow in END and clears the static field.
		assertEquals(ShadowMediaPlayer.State.END, playing.getState());
		assertNull(player());
	}

	@Test
	public void endOfSoundAndPauseStopThePlayer() throws Exception {
		ActivityController<MainActivity> controller = start();
		MainActivity activity = controller.get();
		click(activity, R.id.whistleImg);
		// Three seconds is longer than the 2000 ms length set in soundsHaveALength, so the sound
		// ends on its own.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(R.drawable.play, whistleImage(activity));
		assertNull(player());

		click(activity, R.id.whistleImg);
		// Pausing while a sound plays must stop it and put the play image back.
		controller.pause();
		assertEquals(R.drawable.play, whistleImage(activity));
		assertNull(player());

		// A pause with nothing playing must not fail or change the image.
		controller.resume().pause();
		assertEquals(R.drawable.play, whistleImage(activity));
	}

	@Test
	public void menuShareOpensChooserWithPlayStoreLink() {
		MainActivity activity = start().get();
		selectMenuItem(activity, R.id.share);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share with your friends!", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(IConstants.GOOGLE_SHAREURL, send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void menuMoreAppsOpensTheStoreSearch() {
		MainActivity activity = start().get();
		selectMenuItem(activity, R.id.moreapps);
		assertEquals("market://search?q=pub:\"ExampleStudio\"", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void firstRunDialogLinksAndButtons() {
		MainActivity activity = start().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());

		dialog.findViewById(R.id.websiteText).performClick();
		assertEquals("http://studio.example/", shadowOf(activity).getNextStartedActivity().getDataString());

		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The looper is idled after each button so that the dismissal and the click handler's work
		// have run before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		// The negative button only closes the dialog and starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://studio.example/support/", shadowOf(activity).getNextStartedActivity().getDataString());

		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("market://search?q=pub:\"ExampleStudio\"", shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void firstRunDialogIgnoresBackAndIsNotShownAgain() {
		start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());

		// reset clears the latest dialog, so a null after the second start proves the first-run
		// dialog was not shown again.
		ShadowAlertDialog.reset();
		start();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void adBannerHoldsOneCentredBanner() {
		MainActivity activity = start().get();
		RelativeLayout banner = (RelativeLayout) activity.findViewById(R.id.adBanner);
		assertEquals(1, banner.getChildCount());
		assertTrue(banner.getChildAt(0) instanceof AdView);
		float scale = activity.getResources().getDisplayMetrics().density;
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getChildAt(0).getLayoutParams();
		// Dips are converted to pixels with rounding, for example 320 dp at density 1.5 gives
		// 480.5, which truncates to 480.
		assertEquals((int) (320 * scale + 0.5f), params.width);
		assertEquals((int) (50 * scale + 0.5f), params.height);
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_HORIZONTAL]);
	}
}
