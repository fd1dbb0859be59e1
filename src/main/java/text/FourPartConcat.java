package text;

/**
 * Another name of text.Concat (the shrinker's string pieces): join(text1, text2, text3, text4)
 * appends the four in print order, as PromptCacheKeyResolver builds its fixed-prefix identity.
 */
public class FourPartConcat extends Concat {
    protected FourPartConcat() {
    }
}
