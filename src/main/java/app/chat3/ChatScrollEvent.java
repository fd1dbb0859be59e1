package app.chat3;

/**
 * What happened to the chat list's scrolling, as ScrollController.handleEvent takes it (worked out
 * from its exhaustive when): the user started (Start) or stopped (Stop) a drag, the list came to
 * rest (Idle), following may go on (Resume), the list moved (Move), or a restore pass ended
 * (Restore).
 */
public enum ChatScrollEvent {
    Start,
    Stop,
    Idle,
    Resume,
    Move,
    Restore
}
