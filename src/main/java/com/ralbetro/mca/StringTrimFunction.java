/*
 * A single shared function object, TRIM, built with arity 1 and trim descriptors; its c method
 * returns Utils.digestText applied to the input text with "p0".
 */
package com.ralbetro.mca;

import ah.q_2;
import de.k_2;
import ee.j_2;
import app.localapi.Utils;

// Function reference to String::trim.
public final class StringTrimFunction extends j_2 implements k_2 {
	public static final StringTrimFunction TRIM;

	static {
		TRIM = new StringTrimFunction(1, q_2.class, "trim", "trim(Ljava/lang/String;)Ljava/lang/String;", 1);
	}

	public StringTrimFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
	public Object c(Object input) {
		// A non-String argument fails this cast with ClassCastException.
		String text = (String) input;
		return Utils.digestText(text, "p0", text);
	}
}
