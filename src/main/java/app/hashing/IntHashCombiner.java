package app.hashing;

/**
 * Another name of util.HashUtils (through outline.Outlines): the int hash step as ImageInspection's
 * hashCode calls it.
 */
public class IntHashCombiner extends outline.Outlines {
    protected IntHashCombiner() {
    }
}
