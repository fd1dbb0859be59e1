package workflow4;

/** The result of loading a run's entry receipts: CorruptReceiptState or LoadedReceiptState. */
public sealed interface ReceiptLoadResult permits CorruptReceiptState, LoadedReceiptState {
}
