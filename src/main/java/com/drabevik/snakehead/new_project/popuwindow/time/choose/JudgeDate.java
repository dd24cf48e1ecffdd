package com.drabevik.snakehead.new_project.popuwindow.time.choose;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class JudgeDate {

	/**
	 * True when the text parses with the pattern (non-lenient, so out-of-range fields such as
	 * month 13 fail). As with SimpleDateFormat.parse(String), text after the pattern is ignored.
	 */
	public static boolean isDate(String text, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			format.parse(text);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}
}
