package app.feedback.ui;

/**
 * The value a panel keeps in its state holder, as StateAction's kind 2 reads it back (a cast
 * only). Worked out from that caller; no member is read.
 */
public interface PanelState {
}
