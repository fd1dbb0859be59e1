package strings;

/**
 * Another name of strings.Concat (the shrinker's string pieces): join(text, value) appends the two
 * in print order, as PromptCacheKeyResolver tags its model hash input ("model\n" + fingerprint).
 */
public class TwoPartConcat extends Concat {
    protected TwoPartConcat() {
    }
}
