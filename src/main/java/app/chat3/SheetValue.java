package app.chat3;

/** Where one of SheetStateHolder's sheets stands: closed, on its way open, or open. */
public enum SheetValue {
    Closed,
    Opening,
    Open
}
