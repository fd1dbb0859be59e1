/** Stands for Kotlin's Regex (hands on to kotlin.text.Regex; a = containsMatchIn, b = find, c = findAll, e = matchEntire, f = matches, h/i = replace). */
package ah;

@SuppressWarnings({"unchecked", "rawtypes"})
public class o_2 {
    public final kotlin.text.Regex regex;
    /** The Java pattern behind the regex (Regex's nativePattern under its shrunk name). */
    public final java.util.regex.Pattern a;

    public o_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
        this.a = this.regex.toPattern();
    }

    /** Regex(pattern) with an unused defaults mask. */
    public o_2(String pattern, int defaults) {
        this(pattern);
    }

    public o_2(String pattern, p_2 option) {
        this.regex = new kotlin.text.Regex(pattern, option.option);
        this.a = this.regex.toPattern();
    }

    /** containsMatchIn(input). */
    public boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    /** find(input, startIndex). */
    public MatchResult b(CharSequence input, int startIndex) {
        return k_2.of(regex.find(input, startIndex));
    }

    /** findAll(input, startIndex): a sequence of k_2. */
    public zg.c_2 c(CharSequence input, int startIndex) {
        return new zg.c_2(kotlin.sequences.SequencesKt.map(regex.findAll(input, startIndex), k_2::of));
    }

    /** matchAt(input, index): a match starting exactly at index, or null. */
    public MatchResult d(int index, CharSequence input) {
        return k_2.of(regex.matchAt(input, index));
    }

    public zg.c_2 findAll(CharSequence input, int startIndex) {
        return c(input, startIndex);
    }

    /** matchEntire(input). */
    public MatchResult e(CharSequence input) {
        return k_2.of(regex.matchEntire(input));
    }

    /** matches(input). */
    public boolean f(CharSequence input) {
        return regex.matches(input);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    /** replace(input, transform): transform gets a k_2 and gives the replacement. */
    public String h(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        return regex.replace(input, m -> (CharSequence) transform.invoke(k_2.of(m)));
    }

    /** replace(input, replacement). */
    public String i(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }

    /** replace(input, replacement) under Kotlin's own name (ComposeContentLambda's quote preview). */
    public String replace(CharSequence input, String replacement) {
        return i(input, replacement);
    }

    /** split(input): the parts between matches (no limit). */
    public java.util.List<String> j(CharSequence input) {
        return regex.split(input, 0);
    }

    public String getPattern() {
        return regex.getPattern();
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
