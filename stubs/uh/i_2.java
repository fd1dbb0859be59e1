/** Stands for OkHttp's Cookie companion (the expiry-date token patterns: j YEAR, k MONTH, l_3 DAY_OF_MONTH, m TIME; okhttp3 keeps them private, so they are written out here as OkHttp 4.12 defines them). */
package uh;

import java.util.regex.Pattern;

public final class i_2 {
    /** YEAR_PATTERN. */
    public static final Pattern j = Pattern.compile("(\\d{2,4})[^\\d]*");
    /** MONTH_PATTERN: a month's offset in this pattern's text divided by 4 is its number (jan = 1). */
    public static final Pattern k = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    /** DAY_OF_MONTH_PATTERN. */
    public static final Pattern l_3 = Pattern.compile("(\\d{1,2})[^\\d]*");
    /** TIME_PATTERN. */
    public static final Pattern m = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private i_2() {
    }
}
