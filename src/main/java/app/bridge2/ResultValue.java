package app.bridge2;

/**
 * The result of reading the clipboard, implemented by TextValue (BridgeHandler tells the cases
 * apart with is-checks). Marker type.
 */
public interface ResultValue {
}
