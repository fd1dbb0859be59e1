package editor;

/** The video editor's mode; the toolbar shows undo / redo in ADVANCED. Only ADVANCED is named in the first commit. */
public enum EditorMode {
    ADVANCED
}
