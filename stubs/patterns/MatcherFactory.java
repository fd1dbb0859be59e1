/** Stands for Kotlin's inlined Regex pieces under the name patterns.MatcherFactory (checks, then java.util.regex). */
package patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherFactory {
    protected MatcherFactory() {
    }

    /** The checked value (named checkedName), then Pattern.compile(regex) (its result named compileName) matching input. */
    public static Matcher matcher(String checked, String checkedName, String regex, String compileName, CharSequence input) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checked, checkedName);
        Pattern pattern = Pattern.compile(regex);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pattern, compileName);
        return pattern.matcher(input);
    }
}
