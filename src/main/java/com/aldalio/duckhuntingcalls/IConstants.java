/*
 * Holds build-wide constants: flags naming the store this build targets, two action strings, pairs
 * of audio resource and display name for each call, and the links offered for sharing.
 * MainActivity reads the store flags to decide whether to show its menu and which link to share.
 * Each resource and name pair matches an entry in HelpUtil's sound list.
 */
package com.aldalio.duckhuntingcalls;

public class IConstants {
	
	/**
	 * MainActivity tests FROM_GOOGLEPLAY before FROM_OPERA, so if both were true, the Google Play
	 * link would win.
	 */
	public static final boolean FROM_GOOGLEPLAY = true;
	public static final boolean FROM_AMAZON = false;
	public static final boolean FROM_OPERA = false;
	public static final boolean FROM_LG = false;
	public static final boolean FROM_SAMSUNG = false;
	
	public static String START_ALARM = "START_ALARM";
	public static String ALARM_ACTION = "ALARM_ACTION";
	
	/**
	 * Each constant repeats a resource and name from HelpUtil's list; changing a sound there does
	 * not update it here.
	 */
	public final static int BASIC_QUACK = R.raw.basic_quack;
	public final static String BASIC_QUACK_NAME = "Basic Quack";
	
	public final static int COMEBACK_CALL = R.raw.comeback_call;
	public final static String COMEBACK_CALL_NAME = "Comeback Call";
	
	public final static int FEEDING_CALL = R.raw.feeding_call;
	public final static String FEEDING_CALL_NAME = "Feeding Call";
	
	public final static int GREETING_CALL = R.raw.greeting_call;
	public final static String GREETING_CALL_NAME = "Greeting call";
	
	public final static int HAIL_CALL = R.raw.hail_call;
	public final static String HAIL_CALL_NAME = "Hail Call";
	
	public final static int LONESOME_HEN = R.raw.lonesome_hen;
	public final static String LONESOME_HEN_NAME = "Lonesome Hen";
	
	public final static int MALLARD_WHISTLE = R.raw.mallard_whistle;
	public final static String MALLARD_WHISTLE_NAME = "Mallard Whistle";
	
	public final static int PINTAIL_WHISTLE = R.raw.pintail_whistle;
	public final static String PINTAIL_WHISTLE_NAME = "Pintail Whistle";
	
	public final static int PLEADING_CALL = R.raw.pleading_call;
	public final static String PLEADING_CALL_NAME = "Pleading Call";
	
	public final static int WIGEON_WHISTLE = R.raw.wigeon_whistle;
	public final static String WIGEON_WHISTLE_NAME = "Wigeon Whistle";
	
	/**
	 * Shared as the fallback text when neither FROM_GOOGLEPLAY nor FROM_OPERA is true.
	 */
	public static final String SHAREURL = "http://www.studio.example/duckhuntingcalls.html";
	public static final String OPERA_URL = "http://www.handster.com/catalog.php?vendor_id=YOUR_VENDOR_ID";
	/**
	 * Sent as the share text while FROM_GOOGLEPLAY is true, as in this build.
	 */
	public static final String GOOGLE_SHAREURL = "https://play.google.com/store/apps/details?id=com.aldalio.duckhuntingcalls";
}
