/*
 * Runs the single screen, which cycles through the call sounds and plays the selected one.
 * onCreate sets the layout, and initialize then wires the views, loads the banner and restores the
 * last sound from AppSettings. Arrow taps call getNextSound, which wraps the position and saves
 * it. The whistle image toggles between startPlay and stopPlay, and isPlaying plus the one static
 * MediaPlayer track the state. A first-launch dialog appears only once, guarded by a preference
 * flag.
 */
package com.aldalio.duckhuntingcalls;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends Activity implements View.OnClickListener {

	private ImageView whistleImg;
	private ImageView prevSoundImg;
	private ImageView nextSoundImg;
	private TextView soundText;

	private AppSettings appSettings;
	private RelativeLayout adBannerRelative;

	/**
	 * Is non-null only while a sound is loaded; stopPlay returns it to null.
	 */
	private static MediaPlayer _mediaPlayer = null;
	/**
	 * Chooses whether a whistle tap stops or starts playback; startPlay and stopPlay keep it in
	 * step with the icon.
	 */
	private boolean isPlaying;
	private Airhorn currentHorn;
	private AdView adView;
	private SharedPreferences prefs = null;

	/**
	 * Initialize UI components of this activity
	 */
	private void initialize() {
		// Needs the layout set by onCreate first, because the findViewById calls below would
		// return null without it.
		prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		appSettings = new AppSettings(getApplicationContext());
		showAdmobAdvertisement();
		whistleImg = (ImageView) findViewById(R.id.whistleImg);
		prevSoundImg = (ImageView) findViewById(R.id.prevSoundImg);
		nextSoundImg = (ImageView) findViewById(R.id.nextSoundImg);
		soundText = (TextView) findViewById(R.id.soundText);

		whistleImg.setOnClickListener(this);
		prevSoundImg.setOnClickListener(this);
		nextSoundImg.setOnClickListener(this);
		// Show sound name
		currentHorn = getNextSound(0);
		soundText.setText(currentHorn.getName());

	}

	/**
	 * Moves the saved position by incr and wraps it at both ends. With 10 sounds, stored 9 and
	 * incr +1 give 10, which equals the size, so the result is 0. Stored 0 and incr -1 give -1, so
	 * the result is 9. It persists only when incr is nonzero.
	 */
	private Airhorn getNextSound(int incr) {
		int soundIndex = appSettings.getSoundIndex();

		if (incr != 0) {

			soundIndex = soundIndex + incr;
			if (soundIndex < 0) {
				soundIndex = HelpUtil.getAirHornList().size() - 1;
			} else if (soundIndex == HelpUtil.getAirHornList().size()) {
				soundIndex = 0;
			}
			appSettings.setSoundIndex(soundIndex);
			appSettings.save();
		}
		currentHorn = HelpUtil.getAirHornList().get(soundIndex);

		return currentHorn;
	}

	private void startPlay() {
		// Releasing any earlier player first means only one sound plays at a time.
		stopPlay();
		_mediaPlayer = MediaPlayer.create(getApplicationContext(),
				currentHorn.getHorn());
		_mediaPlayer
				.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Natural end of the clip runs the same cleanup as a manual stop, so the
						// icon returns to play.
						stopPlay();
					}
				});
		_mediaPlayer.start();
		whistleImg.setImageResource(R.drawable.stop);
		isPlaying = true;

	}

	/**
	 * Can be called with no player loaded; it still resets the flag and the icon.
	 */
	private void stopPlay() {
		isPlaying = false;
		whistleImg.setImageResource(R.drawable.play);
		if (_mediaPlayer != null) {
			_mediaPlayer.reset();
			_mediaPlayer.release();
			_mediaPlayer = null;
		}
	}

	private void showAdmobAdvertisement() {
		adBannerRelative = (RelativeLayout) findViewById(R.id.adBanner);

		adView = new AdView(this, AdSize.BANNER, getString(R.string.admobpublisherID));
		// Convert to pixels
		float scale = getResources().getDisplayMetrics().density;
		int widthPixels320 = (int) (320 * scale + 0.5f);
		int heightPixels50 = (int) (50 * scale + 0.5f);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				widthPixels320, heightPixels50);
		layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// Clearing the container first keeps a second call from stacking another banner.
		adBannerRelative.removeAllViews();

		adBannerRelative.addView(adView);

		adView.setLayoutParams(layoutParams);

		final AdRequest request = new AdRequest();

		adView.loadAd(request);
	}
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        initialize();
        
        // Runs after initialize because it reads prefs, which initialize sets.
        openDialog();
        
    }
	@Override
    protected void onPause(){
		super.onPause();
		// Stops and releases the player whenever the screen leaves the foreground, so no sound
		// keeps playing in the background.
		stopPlay();
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		// Compares view references to tell which of the three tappable images fired.
		if (v == prevSoundImg) {
			currentHorn = getNextSound(-1);
			soundText.setText(currentHorn.getName());
		} else if (v == nextSoundImg) {
			currentHorn = getNextSound(+1);
			soundText.setText(currentHorn.getName());
		} else if (v == whistleImg) {

			if (isPlaying) {
				stopPlay();
			} else {
				startPlay();
			}

		}

	}

	
	public boolean onCreateOptionsMenu(Menu menu) {
		// Non-Google Play builds get no menu items, yet still return true.
		if(IConstants.FROM_GOOGLEPLAY)
		{
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.common_menu, menu);
		}
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		
		boolean flag = true;
        switch (item.getItemId()){
        case R.id.share:
        	shareWithFriends();        	
        	break;
        case R.id.moreapps:
        	showMoreApps();
        	break;        	
        default:
        	flag =  super.onOptionsItemSelected(item);
        }
        return flag;
	}
	private void shareWithFriends()
	{
		// Any exception while starting the share chooser is caught and ignored, so the tap then
		// does nothing.
		try {
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			if(IConstants.FROM_GOOGLEPLAY)
			{
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, IConstants.GOOGLE_SHAREURL);
			}
			else if(IConstants.FROM_OPERA)
			{
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, IConstants.OPERA_URL);
			}
			else
			{
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, IConstants.SHAREURL);
			}
			startActivity(Intent.createChooser(shareIntent, "Share with your friends!"));
		} catch (final Exception ex) {
			
		}
		
	}
	
	private void showMoreApps()
	{
		try
		{
			if(IConstants.FROM_GOOGLEPLAY)
			{
				// Opens a store search by publisher; the inner catch covers a device with no app
				// to handle the market scheme.
				Intent implicit = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:\"ExampleStudio\""));
				try {
					startActivity(implicit);
				} catch (final Exception ex) {
					
				}
			}
			else
			{
				
			}
			
		}
		catch (final Exception ex) {
			
		}
	}
	/**
	 * @Openning of the pop-up
	 */
	private void openDialog()
	{
		// The dialog appears only while ISSHOWN is unset in the default preferences.
		Boolean isShown = prefs.getBoolean("ISSHOWN", false);
		if(!isShown)
		{
		      LayoutInflater inflater = (LayoutInflater) MainActivity.this
		          .getSystemService(LAYOUT_INFLATER_SERVICE);
		      View layout = inflater.inflate(R.layout.ratedialogtext, null);
		      AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this).setView(layout);
		      // The flag is stored before the dialog is shown, so it is not shown again on a later
		      // launch, whichever button closes it.
		      prefs.edit().putBoolean("ISSHOWN", true).commit();
		      final AlertDialog alertDialogView = dialog.create();
		      TextView text=(TextView)layout.findViewById(R.id.websiteText);
		    text.setTextColor(Color.rgb(23,86,157));
		    text.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						Intent implicit = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/"));
						startActivity(implicit);
					} catch (final Exception ex) {
						
					}
				}
			});
		    text.setMovementMethod(LinkMovementMethod.getInstance());
			// With cancel turned off, back or an outside tap cannot close it; one of the three
			// buttons must be used.
			alertDialogView.setCancelable(false);
			
			// setButton, setButton3 and setButton2 set the positive, neutral and negative buttons
			// of the AlertDialog.
			alertDialogView.setButton("More Apps",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							showMoreApps();
						}
					});
		      alertDialogView.setButton3("Help",
				      new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				        	try {
								Intent implicit = new Intent(Intent.ACTION_VIEW, Uri.parse("http://studio.example/support/"));
								startActivity(implicit);
							} catch (final Exception ex) {
								
							}
				        }
				      });
		      alertDialogView.setButton2("Close",
				      new DialogInterface.OnClickListener() {
				        public void onClick(DialogInterface dialog, int which) {
				          dialog.dismiss();
				        }
				      });
		      alertDialogView.show();
		    }
	}
}
