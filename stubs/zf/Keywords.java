/** Stands for kotlin-reflect's KeywordStringsGenerated (the renderer's Kotlin keyword set) under the name AppUtils2.renderName uses (stand-in). */
package zf;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class Keywords {
    /** The Kotlin hard keywords; a name equal to one of them is rendered in backticks. */
    public static final Set<String> keywords = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(
            "package", "as", "typealias", "class", "this", "super", "val", "var", "fun", "for", "null", "true",
            "false", "is", "in", "throw", "return", "break", "continue", "object", "if", "try", "else", "while",
            "do", "when", "interface", "typeof")));

    private Keywords() {
    }
}
