/*
 * Provides the fixed set of allowed image sizes, a short text form for floats, and parsers that
 * trim a string and clamp the parsed number. An unparsable string falls back to a given value,
 * which is clamped as well.
 */
package app.chat3;

import app.checks.ParameterChecks;
import app.ranges.MathUtils;
import app.task.SetFactory;
import text.IntegerParser;
import ah.NumberParser;
import app.text.StringUtils;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;

public abstract class SizeUtils {
    // Supported width/height pairs.
    public static final Set SIZES = SetFactory.setOf(new Pair[]{new Pair(512, 512), new Pair(576, 448), new Pair(448, 576), new Pair(640, 416), new Pair(416, 640), new Pair(672, 384), new Pair(384, 672), new Pair(384, 384), new Pair(448, 320), new Pair(320, 448), new Pair(480, 320), new Pair(320, 480), new Pair(512, 288), new Pair(288, 512), new Pair(320, 320), new Pair(384, 288), new Pair(288, 384), new Pair(384, 256), new Pair(256, 384), new Pair(416, 256), new Pair(256, 416)});

    /** formatFloat under the name ImageEngineLambda fills the preset fields with. */
    public static final String format(float value) {
        return formatFloat(value);
    }

    public static final String formatFloat(float value) {
        // Whole values print without decimals, so 3.0f gives "3". Others are formatted to two
        // places under Locale.US, then trailing zeros and the dot are trimmed, so 0.80 gives
        // "0.8".
        if (value % 1.0f == 0.0f) {
            return String.valueOf((int) value);
        }
        String numberStr = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));

        return StringUtils.trimEnd(StringUtils.trimEnd(numberStr, '0'), '.');
    }

    /**
     * The first float is the fallback for unparsable text. The last two are the bounds passed to
     * clampFloat, and the fallback is clamped against them too.
     */
    public static final float parseFloatClamped(String value, float min, float max, float min2) {
        ParameterChecks.ensureNotNullParameter("<this>", value);
        Float result = NumberParser.toFloatOrNull(StringUtils.trim(value).toString());
        if (result != null) {
            return MathUtils.clampFloat(result.floatValue(), max, min2);
        }
        return MathUtils.clampFloat(min, max, min2);
    }

    /**
     * The first int is the fallback. min2 and i are the bounds passed to clampInt, for parsed and
     * fallback values alike.
     */
    public static final int parseIntClamped(int min, int min2, String str, int i) {
        ParameterChecks.ensureNotNullParameter("<this>", str);
        Integer result = IntegerParser.toIntOrNull(StringUtils.trim(str).toString());
        if (result != null) {
            return MathUtils.clampInt(result.intValue(), min2, i);
        }
        return MathUtils.clampInt(min, min2, i);
    }
}
