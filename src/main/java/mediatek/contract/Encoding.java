/*
 * Immutable value record of one encoding result: a float context vector with its lk count, the two
 * token id arrays, elapsed time, a SHA-256 text and four float statistics. Only contextSha256 is
 * null-checked on construction. The arrays are stored as given, so a caller that changes them
 * afterwards also changes this object. equals, hashCode and toString all walk the ten fields in
 * declaration order.
 */
package mediatek.contract;

import checks.Intrinsics;
import app.runtime3.StringFormatter;
import hashing.HashUtils;
import java.util.Arrays;
import pointer.icon.StringBuilderUtils;
import app.chat3.ComposeUtilsKt;

public final class Encoding {
    public final float[] context;
    public final int lk;
    public final int[] qwenTokens;
    public final int[] t5Tokens;
    public final long elapsedMs;
    public final String contextSha256;
    public final float minimum;
    public final float maximum;
    public final float mean;
    public final float standardDeviation;

    public Encoding(float[] context, int lk, int[] qwenTokens, int[] t5Tokens, long elapsedMs, String contextSha256, float minimum, float maximum, float mean, float standardDeviation) {
        Intrinsics.checkNotNullParameter("contextSha256", contextSha256);
        this.context = context;
        this.lk = lk;
        this.qwenTokens = qwenTokens;
        this.t5Tokens = t5Tokens;
        this.elapsedMs = elapsedMs;
        this.contextSha256 = contextSha256;
        this.minimum = minimum;
        this.maximum = maximum;
        this.mean = mean;
        this.standardDeviation = standardDeviation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Encoding)) {
            return false;
        }
        Encoding encoding = (Encoding) other;
        if (!Intrinsics.areEqual(this.context, encoding.context)) {
            return false;
        }
        if (this.lk != encoding.lk) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qwenTokens, encoding.qwenTokens)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.t5Tokens, encoding.t5Tokens)) {
            return false;
        }
        if (this.elapsedMs != encoding.elapsedMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contextSha256, encoding.contextSha256)) {
            return false;
        }
        // Float.compare is used instead of ==, so two NaN statistics count as equal while 0.0f and
        // -0.0f do not. Float.hashCode in hashCode keeps the same rule.
        if (Float.compare(this.minimum, encoding.minimum) != 0) {
            return false;
        }
        if (Float.compare(this.maximum, encoding.maximum) != 0) {
            return false;
        }
        if (Float.compare(this.mean, encoding.mean) != 0) {
            return false;
        }
        return Float.compare(this.standardDeviation, encoding.standardDeviation) == 0;
    }

    @Override
    public final int hashCode() {
        // Each step of this chain multiplies the running value by 31 and adds the next field's
        // hash, starting from Arrays.hashCode(context). Arrays therefore contribute by content,
        // and a null array hashes to 0.
        return Float.hashCode(this.standardDeviation) + HashUtils.combineFloat(this.mean, HashUtils.combineFloat(this.maximum, HashUtils.combineFloat(this.minimum, HashUtils.combineString(HashUtils.combineLong(this.elapsedMs, (Arrays.hashCode(this.t5Tokens) + ((Arrays.hashCode(this.qwenTokens) + ComposeUtilsKt.hashCombine(this.lk, Arrays.hashCode(this.context) * 31, 31)) * 31)) * 31, 31), 31, this.contextSha256), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Arrays are rendered by content, for example [1, 2], rather than as identity strings. The
        // helpers then append each label and value in field order, ending with standardDeviation
        // and a closing parenthesis.
        String contextText = Arrays.toString(this.context);
        String qwenText = Arrays.toString(this.qwenTokens);
        String t5Text = Arrays.toString(this.t5Tokens);
        StringBuilder builder = StringFormatter.startBuilder(this.lk, "Encoding(context=", contextText, ", lk=", ", qwenTokens=");
        StringBuilderUtils.appendStrings(builder, qwenText, ", t5Tokens=", t5Text, ", elapsedMs=");
        ComposeUtilsKt.appendLong(this.elapsedMs, ", contextSha256=", this.contextSha256, builder);
        return builder.append(", minimum=").append(this.minimum).append(", maximum=").append(this.maximum).append(", mean=").append(this.mean).append(", standardDeviation=").append(this.standardDeviation).append(")").toString();
    }
}
