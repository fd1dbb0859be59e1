package app.console;

/**
 * A console command (open the official surface, stop the runtime ...).
 */
public interface Command {
}
