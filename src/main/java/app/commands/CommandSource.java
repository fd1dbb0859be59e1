package app.commands;

/**
 * The commands the DSH console screen offers (ConsoleComposable kind 2 hands it to ConsolePanels.commandSection
 * with the intents the ready state allows). Nobody builds the screen yet, so no member is read.
 */
public interface CommandSource {
}
