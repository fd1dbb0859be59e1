package app.overlay;

/** What the floating mark shows: idle, working on a task, or a reply waiting (drawn 8 percent larger). */
public enum MarkState {
    IDLE,
    WORKING,
    REPLIED
}
