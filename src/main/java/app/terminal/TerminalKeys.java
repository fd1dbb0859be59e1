package app.terminal;

import app.importer.SharedHelpers;

import java.util.List;

public abstract class TerminalKeys {
    // Special keys with their display labels and the bytes they send.
    public static final List keys;

    static {
        TerminalKey escKey = new TerminalKey("esc", "Esc", "\u001B");
        TerminalKey tabKey = new TerminalKey("tab", "Tab", "\t");
        TerminalKey upKey = new TerminalKey("up", "\u2191", "\u001B[A");
        TerminalKey downKey = new TerminalKey("down", "\u2193", "\u001B[B");
        TerminalKey rightKey = new TerminalKey("right", "\u2192", "\u001B[C");
        TerminalKey leftKey = new TerminalKey("left", "\u2190", "\u001B[D");
        TerminalKey homeKey = new TerminalKey("home", "Home", "\u001B[H");
        TerminalKey endKey = new TerminalKey("end", "End", "\u001B[F");
        TerminalKey pipeKey = new TerminalKey("pipe", "|", "|");
        TerminalKey tildeKey = new TerminalKey("tilde", "~", "~");
        TerminalKey slashKey = new TerminalKey("slash", "/", "/");
        TerminalKey dashKey = new TerminalKey("dash", "-", "-");
        TerminalKey ctrlCKey = new TerminalKey("ctrl-c", "^C", "\u0003");
        keys = SharedHelpers.listOfElements(escKey, tabKey, upKey, downKey, leftKey, rightKey, homeKey, endKey, pipeKey, tildeKey, slashKey, dashKey, ctrlCKey, new TerminalKey("ctrl-d", "^D", "\u0004"));
    }
}
