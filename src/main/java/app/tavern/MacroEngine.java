/*
 * Expands double-brace macros in text: expandMacros scans for balanced {{...}} spans and replaces
 * each recognised one with context fields, session variables, dice rolls, random picks or the
 * current date and time. It repeats the scan for up to maxPasses passes so that text produced by
 * one macro can itself be expanded. Variables live in the LeaseRegistry keyed by session id, so
 * setvar, addvar, incvar and decvar in one call are visible to later calls with the same session
 * on the same engine. Unrecognised or malformed macros are written back verbatim.
 */
package app.tavern;

import text.MatchGroups;
import ah.MatchResult;
import text.Regex;
import ah.RegexOption;
import text.StringUtils;
import text.NumberParser;
import text.IntegerParser;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;

import agent.lease.LeaseRegistry;

import app.chat3.FallbackValueSupplier;

import app.callbacks.ValueSupplier;

import app.runtime3.StringFormatter;

import app.task.CollectionUtils2;

import app.localapi.Utils;

import format.BooleanLabelAppender;

import random.SeededRandom;

public final class MacroEngine {
	/**
	 * Source of the current instant for the {{date}} and {{time}} macros; the constructor uses the
	 * system default zone.
	 */
	public final Clock clock;
	/**
	 * Queried once per expandMacros call; the long value of its number seeds that call's
	 * generator, so all rolls and picks in one call draw from a single sequence.
	 */
	public final ValueSupplier random;
	/**
	 * Session-scoped variable store: values are read and written with the session id as the first
	 * key and persist between calls.
	 */
	public final LeaseRegistry variables;
	/**
	 * Upper bound on expansion passes per call; 3 means a macro's output can be re-expanded at
	 * most twice more.
	 */
	public final int maxPasses;

	public static final Regex ROLL_PATTERN;
	public static final DateTimeFormatter TIME_FORMAT;
	public static final DateTimeFormatter DATE_FORMAT;

	/**
	 * Splits a variable argument at its first "::" into name and value. Without "::" the trimmed
	 * whole is the name and the value is empty, so "hp" gives (hp, ""); with it, "hp::10" gives
	 * (hp, 10) and the name is not trimmed. Returns null when the name would be empty, as for ""
	 * or "::5", and callers then keep the macro as literal text.
	 */
	public static final Pair splitPair(String value) {
		int separator = StringUtils.indexOf(value, "::", 0, false, 6);
		if (separator < 0) {
			String string = StringUtils.trim(value).toString();
			if (string.length() <= 0) string = null;
			if (string != null) {
				return new Pair(string, "");
			}
		} else {
			String substring = value.substring(0, separator);
			if (substring.length() != 0) {
				String substring2 = value.substring(separator + 2);
				return new Pair(substring, substring2);
			}
		}
		return null;
	}

	/**
	 * Wires the system clock, a seed supplier built from FallbackValueSupplier(28) and a fresh
	 * variable store, so each engine instance has its own variables.
	 */
	public MacroEngine() {
		Clock systemDefaultZone = Clock.systemDefaultZone();
		FallbackValueSupplier fallbackValueSupplier = new FallbackValueSupplier(28);
		LeaseRegistry leaseRegistry = new LeaseRegistry();
		this.clock = systemDefaultZone;
		this.random = de.Adapt.valueSupplier(fallbackValueSupplier);
		this.variables = leaseRegistry;
		this.maxPasses = 3;
	}

	/**
	 * Returns text with macros expanded for the context's session; an empty input is returned
	 * unchanged.
	 */
	public final String expandMacros(String text, TavernMacroContext tavernMacroContext) {
		String sessionId = tavernMacroContext.sessionId;
		if (text.length() == 0) return text;
		// Input longer than 200000 characters is cut to its first 200000 and a fixed notice is
		// appended, which bounds the work of each pass.
		if (text.length() > 200000) {
			text = StringUtils.take(200000, text).concat("\n\n[MCA 宏引擎：输入超过 200000 字符，已截断]");
		}
		// escaped "\{{" is hidden behind a private-use character while expanding
		char placeholder = (char) 57344;
		// Each "\{{" becomes a single placeholder character and so can never open a macro; at the
		// end the placeholder turns back into "{{", so "\{{char}}" comes out as the literal
		// "{{char}}" with the backslash dropped.
		String working = IntegerParser.replace(text, "\\{{", String.valueOf(placeholder), false);
		long longValue = ((Number) this.random.get()).longValue();
		// The 64-bit seed is split into low and high halves that fill the generator's state
		// fields; after checkState, 64 draws are discarded before any roll or pick uses it.
		int seedLow = (int) longValue;
		int seedHigh = (int) (longValue >> 32);
		SeededRandom rng = new SeededRandom();
		rng.x = seedLow;
		rng.y = seedHigh;
		rng.z = 0;
		rng.w = 0;
		rng.v = ~seedLow;
		rng.addend = (seedHigh >>> 4) ^ (seedLow << 10);
		rng.checkState();
		for (int i = 0; i < 64; i++) {
			rng.next();
		}
		int passes = this.maxPasses;
		int pass = 0;
		// Each pass rewrites the whole string once; the loop stops early when a pass changes
		// nothing, which happens once every remaining span is plain text or an unrecognised macro
		// written back unchanged.
		while (pass < passes) {
			StringBuilder sb = new StringBuilder(working.length());
			int pos = 0;
			while (pos < working.length()) {
				// start is where macro content begins; end stays -1 unless a matching "}}" is
				// found.
				int start = pos + 2;
				int end = -1;
				if (working.charAt(pos) == '{' && pos + 1 < working.length() && working.charAt(pos + 1) == '{') {
					// find the matching "}}", allowing nested macros
					int scan = start;
					// Depth counts open pairs, so in "{{pick::{{char}},b}}" the inner "}}" only
					// brings depth back to 1 and the last "}}" closes the outer span; the inner
					// macro is expanded in a later pass if pick returns it.
					int depth = 1;
					while (scan < working.length() - 1) {
						if (working.charAt(scan) == '{' && working.charAt(scan + 1) == '{') {
							depth++;
							scan += 2;
						} else if (working.charAt(scan) == '}' && working.charAt(scan + 1) == '}') {
							depth--;
							if (depth == 0) {
								end = scan;
								break;
							}
							scan += 2;
						} else {
							scan++;
						}
					}
				}
				// With no closing "}}", or no "{{" at pos, the current character is copied and
				// scanning moves on by one, so an unmatched "{{" survives as text.
				if (end < 0) {
					sb.append(working.charAt(pos));
					pos++;
					continue;
				}
				String substring = working.substring(start, end);
				String trimmed = StringUtils.trim(substring).toString();
				Object obj = null;
				if (IntegerParser.startsWith(trimmed, "//", false)) {
					// comment macros expand to nothing
					pos = end + 2;
				} else {
					// The "roll:" prefix is tested before any "::" split; content such as "roll:
					// 3D6" is trimmed to "3D6", which ROLL_PATTERN matches case-insensitively with
					// count 3 and sides 6.
					if (IntegerParser.startsWith(trimmed, "roll:", true)) {
						String substring2 = trimmed.substring(5);
						String trimmed2 = StringUtils.trim(substring2).toString();
						MatchResult match = ROLL_PATTERN.find(trimmed2);
						if (match != null) {
							Integer count = IntegerParser.toIntOrNull(((MatchGroups) match.getGroupValues()).get(1));
							if (count != null) {
								int intValue = count;
								Integer sides = IntegerParser.toIntOrNull(((MatchGroups) match.getGroupValues()).get(2));
								if (sides != null) {
									int intValue2 = sides;
									// Dice are rolled only for 1 to 100 dice of 2 to 1000 sides,
									// each adding nextInRange(0, sides) + 1, so 3d6 sums three
									// such draws; counts such as 0d6 or 200d6 fall through and the
									// macro is kept as text.
									if (1 <= intValue && intValue < 101 && 2 <= intValue2 && intValue2 < 1001) {
										int total = 0;
										for (int i = 0; i < intValue; i++) {
											total = rng.nextInRange(0, intValue2) + 1 + total;
										}
										obj = String.valueOf(total);
									}
								}
							}
						}
						if (obj == null) {
							obj = StringFormatter.concat("{{", substring, "}}");
						}
						sb.append(obj);
						pos = end + 2;
					} else {
						// Other macros split at the first "::" into name and argument;
						// "setvar::hp::10" gives name "setvar" and argument "hp::10", which
						// splitPair then splits again.
						int separator = StringUtils.indexOf(trimmed, "::", 0, false, 6);
						String name = separator < 0 ? trimmed : trimmed.substring(0, separator);
						String argument = separator < 0 ? "" : trimmed.substring(separator + 2);
						Locale locale = Locale.ROOT;
						// The name is passed with Locale.ROOT to BooleanLabelAppender.lowercase,
						// and the switch below compares the result with lower-case keywords.
						String keyword = BooleanLabelAppender.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)");
						boolean pick = false;
						// The switch dispatches on the keyword's hash and then confirms with
						// equals, so a name that shares a hash with a keyword without being equal
						// to it falls back to the literal macro, just like the default case.
						switch (keyword.hashCode()) {
							case -1724546052:
								if (!keyword.equals("description")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									obj = tavernMacroContext.description;
									break;
								}
							case -1422491930:
								if (!keyword.equals("addvar")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									// addvar adds numerically when both the stored value and the
									// addend parse as doubles, otherwise concatenates them as
									// strings, and then expands to nothing.
									Pair splitPair = splitPair(argument);
									if (splitPair != null && ((CharSequence) splitPair.getFirst()).length() != 0) {
										String variableName = (String) splitPair.getFirst();
										String value = this.variables.getValue(sessionId, variableName);
										if (value == null) value = "";
										String addend = (String) splitPair.getSecond();
										Double current = NumberParser.toDoubleOrNull(StringUtils.trim(value).toString());
										Double delta = NumberParser.toDoubleOrNull(StringUtils.trim(addend).toString());
										String num;
										// For example, stored "10" plus "2.5" stores "12.5"; "10"
										// plus "2" gives 12.0, which equals its long cast and is
										// stored as "12"; stored "ab" plus "c" stores "abc", and
										// an unset variable takes the addend as its value.
										if (current != null && delta != null) {
											double sum = delta + current;
											// The magnitude test fails for infinities and NaN,
											// which are then stored in their String.valueOf form
											// rather than cast to long.
											if (Math.abs(sum) <= Double.MAX_VALUE) {
												long whole = (long) sum;
												num = sum == whole ? String.valueOf(whole) : String.valueOf(sum);
											} else {
												num = String.valueOf(sum);
											}
										} else {
											num = value.concat(addend);
										}
										this.variables.putValue(sessionId, variableName, num);
										obj = "";
									} else {
										obj = StringFormatter.concat("{{", substring, "}}");
									}
									break;
								}
							case -1335710747:
								if (!keyword.equals("decvar")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									String variableName = StringUtils.trim(argument).toString();
									if (variableName.length() == 0) {
										obj = StringFormatter.concat("{{", substring, "}}");
									} else {
										String value2 = this.variables.getValue(sessionId, variableName);
										// A missing or non-numeric value counts as 0, so decvar on
										// an unset variable stores and outputs "-1"; the new value
										// is both stored and returned as the macro's text.
										Double parsed = value2 != null ? NumberParser.toDoubleOrNull(StringUtils.trim(value2).toString()) : null;
										double doubleValue = (parsed != null ? parsed : 0.0d) + (-1.0d);
										String num;
										if (Math.abs(doubleValue) <= Double.MAX_VALUE) {
											long whole = (long) doubleValue;
											num = doubleValue == whole ? String.valueOf(whole) : String.valueOf(doubleValue);
										} else {
											num = String.valueOf(doubleValue);
										}
										obj = num;
										this.variables.putValue(sessionId, variableName, num);
									}
									break;
								}
							case -1249316847:
								if (!keyword.equals("getvar")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									String variableName = StringUtils.trim(argument).toString();
									if (variableName.length() == 0) {
										obj = StringFormatter.concat("{{", substring, "}}");
									} else {
										String value = this.variables.getValue(sessionId, variableName);
										// An unset variable expands to an empty string rather than
										// staying as literal text.
										obj = value == null ? "" : value;
									}
									break;
								}
							case -1184253303:
								if (!keyword.equals("incvar")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									String variableName = StringUtils.trim(argument).toString();
									if (variableName.length() == 0) {
										obj = StringFormatter.concat("{{", substring, "}}");
									} else {
										String value3 = this.variables.getValue(sessionId, variableName);
										// As with decvar, an unset or non-numeric value starts
										// from 0, so the first incvar yields "1"; "4.5" becomes
										// "5.5", while "4" becomes "5" with no decimal part.
										Double parsed = value3 != null ? NumberParser.toDoubleOrNull(StringUtils.trim(value3).toString()) : null;
										double doubleValue2 = (parsed != null ? parsed : 0.0d) + 1.0d;
										String num;
										if (Math.abs(doubleValue2) <= Double.MAX_VALUE) {
											long whole = (long) doubleValue2;
											num = doubleValue2 == whole ? String.valueOf(whole) : String.valueOf(doubleValue2);
										} else {
											num = String.valueOf(doubleValue2);
										}
										obj = num;
										this.variables.putValue(sessionId, variableName, num);
									}
									break;
								}
							case -938285885:
								if (!keyword.equals("random")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								}
								// random and pick share the option-choosing code after the switch,
								// which sets obj.
								pick = true;
								break;
							case -905767035:
								if (!keyword.equals("setvar")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									Pair splitPair2 = splitPair(argument);
									if (splitPair2 != null && ((CharSequence) splitPair2.getFirst()).length() != 0) {
										// setvar stores the value exactly as split, with no
										// numeric parsing, and expands to nothing;
										// "setvar::mood::calm" stores "calm".
										this.variables.putValue(sessionId, (String) splitPair2.getFirst(), (String) splitPair2.getSecond());
										obj = "";
									} else {
										obj = StringFormatter.concat("{{", substring, "}}");
									}
									break;
								}
							case -775588976:
								if (!keyword.equals("scenario")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									obj = tavernMacroContext.scenario;
									break;
								}
							case -678441044:
								if (!keyword.equals("persona")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								}
								// persona expands to an empty string, and user below expands to
								// the fixed name "User".
								obj = "";
								break;
							case -423966098:
								if (!keyword.equals("personality")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									obj = tavernMacroContext.personality;
									break;
								}
							case 3052374:
								if (!keyword.equals("char")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									obj = tavernMacroContext.charName;
									break;
								}
							case 3076014:
								if (!keyword.equals("date")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									// Date and time use the engine clock's zone and the
									// root-locale patterns from the static block, so two in the
									// afternoon gives "14:00" for {{time}}.
									obj = ZonedDateTime.now(this.clock).format(DATE_FORMAT);
									break;
								}
							case 3440673:
								if (!keyword.equals("pick")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								}
								pick = true;
								break;
							case 3560141:
								if (!keyword.equals("time")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									obj = ZonedDateTime.now(this.clock).format(TIME_FORMAT);
									break;
								}
							case 3599307:
								if (!keyword.equals("user")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									obj = "User";
									break;
								}
							case 1845922196:
								if (!keyword.equals("newline")) {
									obj = StringFormatter.concat("{{", substring, "}}");
									break;
								} else {
									obj = "\n";
									break;
								}
							default:
								// Unknown names are written back whole, including any macros
								// nested inside them, and each later pass reproduces the same
								// text, so "{{foo::{{char}}}}" stays as it is.
								obj = StringFormatter.concat("{{", substring, "}}");
								break;
						}
						if (pick) {
							// random/pick choose one of the comma-separated options
							if (argument.length() != 0) {
								// Options are the comma-separated parts of the argument, each
								// passed through Utils.addEncoded into the list, and one is chosen
								// at index nextInRange(0, list size).
								Iterable parts = StringUtils.split(argument, new char[]{','}, 0, 6);
								ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(parts, 10));
								for (Object part : parts) {
									Utils.addEncoded((String) part, arrayList);
								}
								boolean hasOption = false;
								for (Object option : arrayList) {
									if (((String) option).length() != 0) {
										hasOption = true;
										break;
									}
								}
								// If every option is empty, as in "pick::,,", nothing is chosen
								// and the macro stays literal; an empty option can still be chosen
								// when another option is non-empty.
								if (hasOption) {
									obj = arrayList.get(rng.nextInRange(0, arrayList.size()));
								}
							}
							if (obj == null) {
								obj = StringFormatter.concat("{{", substring, "}}");
							}
						}
						sb.append(obj);
						pos = end + 2;
					}
				}
			}
			String expanded = sb.toString();
			pass++;
			// Output equal to the pass input means no macro changed anything, so further passes
			// would only repeat the same work.
			if (expanded.equals(working)) break;
			working = expanded;
		}
		// Placeholders are restored only after all passes so escaped braces are never expanded;
		// output over 400000 characters is then cut with a notice, since growth across passes can
		// exceed the input cap.
		String result = IntegerParser.replace(working, String.valueOf(placeholder), "{{", false);
		if (result.length() > 400000) {
			result = StringUtils.take(400000, result).concat("\n\n[MCA 宏引擎：展开结果超过 400000 字符，已截断]");
		}
		return result;
	}

	static {
		// ROLL_PATTERN requires the whole trimmed argument to be 1 to 3 digits, a 'd' in either
		// case, then 1 to 4 digits, so "2d20" matches but "2d20+1" does not; both formatters use
		// Locale.ROOT so output does not vary with the default locale.
		RegexOption regexOption = RegexOption.IGNORE_CASE;
		ROLL_PATTERN = new Regex("^(\\d{1,3})d(\\d{1,4})$", regexOption);
		Locale locale = Locale.ROOT;
		DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("HH:mm", locale);
		TIME_FORMAT = ofPattern;
		DateTimeFormatter ofPattern2 = DateTimeFormatter.ofPattern("yyyy-MM-dd", locale);
		DATE_FORMAT = ofPattern2;
	}
}
