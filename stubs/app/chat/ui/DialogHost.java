/** Stands for Compose foundation's text-selection CrossStatus enum under the name app.chat.ui.DialogHost (stand-in): whether the selection's handles crossed (end before start), did not, or sit on one offset. */
package app.chat.ui;

public enum DialogHost {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
