package app.console.model;

/**
 * The status the DSH console screen's header shows (ConsoleComposable kind 2 -> ConsolePanels.headerSection).
 * Nobody builds the screen yet, so no member is read.
 */
public interface ConsoleStatus {
}
