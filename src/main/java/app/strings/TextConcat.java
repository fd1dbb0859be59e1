package app.strings;

/**
 * The shrinker's shared string concatenation under the name app.strings.TextConcat (WorkSpecQuery's timeline
 * keys); app.runtime3.StringFormatter does the work.
 */
public class TextConcat extends app.runtime3.StringFormatter {
    protected TextConcat() {
    }
}
