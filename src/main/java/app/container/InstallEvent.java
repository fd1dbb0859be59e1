package app.container;

/**
 * One event of a container install: a step started, progressed or failed.
 */
public interface InstallEvent {
}
