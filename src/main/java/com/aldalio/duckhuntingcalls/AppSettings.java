/*
 * Keeps the chosen sound position in the app's default shared preferences; setSoundIndex only
 * stages the value on the shared editor, and it is stored only when save commits it.
 */
package com.aldalio.duckhuntingcalls;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSettings {

	private Context _context;
	private SharedPreferences _prefs;
	private SharedPreferences.Editor _editor;
	
	public AppSettings(Context context){
		this._context = context;
		_prefs = PreferenceManager.getDefaultSharedPreferences(_context);
		_editor = _prefs.edit();
		
	}
	public void save(){
		_editor.commit();
	}
	//Sound INDEX settings
	private final String SOUND_INDEX = "soundIndex";
	public void setSoundIndex(int soundPosition){
		_editor.putInt(SOUND_INDEX, soundPosition);
	}
	public int getSoundIndex(){
		// Returns 0, the first sound, when no position has ever been saved.
		return _prefs.getInt(SOUND_INDEX, 0);
	}
}
