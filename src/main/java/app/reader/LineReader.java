package app.reader;

/**
 * The reader app.ui.SelectionState.begin() resets when its state switches to the marker (the class is built nowhere): a
 * pending value and a count, both cleared there. No other member is read.
 */
public final class LineReader {
    public Object pending;
    public int count;
}
