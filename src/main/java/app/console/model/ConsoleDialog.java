package app.console.model;

/**
 * A dialog the DSH console screen shows over its sections while one is present (ConsoleComposable kind 2 ->
 * ConsolePanels.dialogSection). Nobody builds the screen yet, so no member is read.
 */
public interface ConsoleDialog {
}
