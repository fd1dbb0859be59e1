package v9;

/** The looks of the app's button: filled, tonal, outlined, or text only. */
public enum h_2 {
    Filled,
    Tonal,
    Outlined,
    Text
}
