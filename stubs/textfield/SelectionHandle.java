/** Stands for Compose foundation's Handle (the dragged selection handle) under the name textfield.SelectionHandle. */
package textfield;

public enum SelectionHandle {
    CURSOR,
    START,
    END
}
