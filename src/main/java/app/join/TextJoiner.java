package app.join;

/**
 * Another name of util.HashUtils (through strings.StringJoins): the closing toString piece as
 * MappedImageFailure calls it.
 */
public class TextJoiner extends strings.StringJoins {
    protected TextJoiner() {
    }
}
