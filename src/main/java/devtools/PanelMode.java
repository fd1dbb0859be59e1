package devtools;

/**
 * Which tool the developer panel shows. Worked out from app.chat3.ControlAction, which switches the
 * panel between these three (its when over the mode covers exactly three entries).
 */
public enum PanelMode {
    WEB,
    CONSOLE,
    TERMINAL
}
