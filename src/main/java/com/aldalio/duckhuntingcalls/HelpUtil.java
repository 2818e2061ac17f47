/*
 * Builds the fixed catalogue of ten call sounds once and hands the same list to every caller. Each
 * entry pairs a display name with a raw audio resource and an index number. The list is filled in
 * a static initializer when the class is first used. After that, getAirHornList serves it to code
 * that selects a sound by its position in the list.
 */
package com.aldalio.duckhuntingcalls;

import java.util.ArrayList;
import java.util.List;

public class HelpUtil {
	/**
	 * Holds one list shared by the whole process; it is filled before any static method of this
	 * class can run.
	 */
	private static List<Airhorn> airHornList = null;
	
	static{
		airHornList = getHornsList();
	}
	/**
	 * List order, not setIndex, decides which sound a stored position selects, because
	 * getNextSound reads the list by position.
	 */
	private static List<Airhorn> getHornsList(){
		
		List<Airhorn> airHorn = new ArrayList<Airhorn>();
		
		Airhorn horn1 = new Airhorn();
		horn1.setIndex(0);
		horn1.setName("Basic Quack");
		horn1.setHorn(R.raw.basic_quack);
		// Only the first two entries set a flash flag here; the others leave it as Airhorn sets
		// it.
		horn1.setFlash(true);
		
		Airhorn horn2 = new Airhorn();
		horn2.setIndex(1);
		horn2.setName("Comeback Call");
		horn2.setHorn(R.raw.comeback_call);
		horn2.setFlash(true);
		
		Airhorn horn3 = new Airhorn();
		horn3.setIndex(2);
		horn3.setName("Feeding Call");
		horn3.setHorn(R.raw.feeding_call);
				
		Airhorn horn4 = new Airhorn();
		horn4.setIndex(3);
		horn4.setName("Greeting call");
		horn4.setHorn(R.raw.greeting_call);
				
		Airhorn horn5 = new Airhorn();
		horn5.setIndex(4);
		horn5.setName("Hail Call");
		horn5.setHorn(R.raw.hail_call);
				
		Airhorn horn6 = new Airhorn();
		horn6.setIndex(5);
		horn6.setName("Lonesome Hen");
		horn6.setHorn(R.raw.lonesome_hen);
				
		Airhorn horn7 = new Airhorn();
		horn7.setIndex(6);
		horn7.setName("Mallard Whistle");
		horn7.setHorn(R.raw.mallard_whistle);
				
		Airhorn horn8 = new Airhorn();
		horn8.setIndex(7);
		horn8.setName("Pintail Whistle");
		horn8.setHorn(R.raw.pintail_whistle);
				
		Airhorn horn9 = new Airhorn();
		horn9.setIndex(8);
		horn9.setName("Pleading Call");
		horn9.setHorn(R.raw.pleading_call);
				
		Airhorn horn10 = new Airhorn();
		horn10.setIndex(9);
		horn10.setName("Wigeon Whistle");
		horn10.setHorn(R.raw.wigeon_whistle);
		
		// Adding in this order puts each entry at the position equal to its setIndex value, 0
		// through 9.
		airHorn.add(horn1);
		airHorn.add(horn2);
		airHorn.add(horn3);
		airHorn.add(horn4);
		airHorn.add(horn5);
		airHorn.add(horn6);
		airHorn.add(horn7);
		airHorn.add(horn8);
		airHorn.add(horn9);
		airHorn.add(horn10);
		return airHorn;
	}
	/**
	 * Returns the stored list itself, so any change made through it is seen by every later caller.
	 */
	public static List<Airhorn> getAirHornList(){
		return airHornList;
	}
}
