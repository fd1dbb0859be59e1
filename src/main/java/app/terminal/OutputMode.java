package app.terminal;

/**
 * The state of the terminal output parser: plain text, after ESC, inside a CSI or an OSC sequence, or after ESC inside an OSC.
 */
public enum OutputMode {
    TEXT,
    ESCAPE,
    CSI,
    OSC,
    OSC_ESCAPE
}
