package app.chat3;

/** The outlined string-builder steps MessageBubble's duration text uses. */
public final class FormatHelpers {
    private FormatHelpers() {
    }

    /** Appends the first unit, the value and the second unit to builder and returns the text: (59, "分", "秒") after "1小时2" gives "1小时2分59秒". */
    public static String appendWithUnits(long value, String firstUnit, String secondUnit, StringBuilder builder) {
        builder.append(firstUnit);
        builder.append(value);
        builder.append(secondUnit);
        return builder.toString();
    }
}
