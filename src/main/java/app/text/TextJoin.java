package app.text;

/**
 * Another name of strings.TextJoin; the pieces that differ under this name stand here.
 */
public class TextJoin extends strings.TextJoin {
    protected TextJoin() {
    }
}
