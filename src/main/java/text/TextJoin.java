package text;

/**
 * Another name of util.HashUtils' string pieces (the R8 helpers): strings.TextJoin's joins, as the
 * callers under this name use them.
 */
public class TextJoin extends strings.TextJoin {
    protected TextJoin() {
    }
}
