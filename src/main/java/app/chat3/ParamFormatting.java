package app.chat3;

import java.math.BigDecimal;

/** How the generation settings' numbers are written into their text fields. */
public final class ParamFormatting {
    private ParamFormatting() {
    }

    /**
     * A float as the shortest decimal text without trailing zeros: 0.7f gives "0.7", 1.0f gives "1",
     * 1.15f gives "1.15". NaN and infinities print as Java prints them.
     */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }
}
