package app.memory;

/**
 * The result of reading one memory item for the editor (worked out from its two implementers and
 * MemoryStore's reading of them): LoadedResult carries the item detail, RejectedResult a code and a
 * message to show. Declares no members.
 */
public interface DialogHost {
}
