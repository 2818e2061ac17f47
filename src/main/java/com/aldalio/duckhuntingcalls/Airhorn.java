/*
 * Each call is a plain bean that nothing validates; the tests expect index to equal the call's
 * position in HelpUtil's list, and name is the text MainActivity shows.
 */
package com.aldalio.duckhuntingcalls;

/**
 * One duck call: its place in HelpUtil's list, its name and its raw sound.
 */
public class Airhorn {

	private int index;
	private String name;
	private int horn;
	private boolean flash;

	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getHorn() {
		return horn;
	}
	public void setHorn(int horn) {
		this.horn = horn;
	}
	public void setFlash(boolean flash) {
		this.flash = flash;
	}
}
