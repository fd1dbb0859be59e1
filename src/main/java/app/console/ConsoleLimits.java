package app.console;

import ah.o_2;
import ee.l_2;

public abstract class ConsoleLimits {

  /** Matches an http URL on the 127.0.0.1 loopback address with a port. */
  public static final o_2 LOOPBACK_URL_PATTERN = new o_2("http://127\\.0\\.0\\.1:(\\d{1,5})");

  /** Non-empty, at most 200 chars, and free of control characters. */
  public static final boolean isBoundedLine(String value) {
    l_2.i("value", value);
    if (value.length() <= 0 || value.length() > 200) {
      return false;
    }
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c < ' ' || (c >= (char) 0x7f && c < (char) 0xa0)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Runs the same checks as isBoundedLine with a caller-chosen maximum, so isBoundedText(200, v)
   * matches isBoundedLine(v).
   */
  public static final boolean isBoundedText(int max, String value) {
    l_2.i("value", value);
    if (value.length() <= 0 || value.length() > max) {
      return false;
    }
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if (c < ' ' || (c >= (char) 0x7f && c < (char) 0xa0)) {
        return false;
      }
    }
    return true;
  }
}
