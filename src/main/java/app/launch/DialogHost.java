package app.launch;

/**
 * The outcome of a node runtime launch: {@link Launched} or {@link LaunchFailed}.
 */
public interface DialogHost {
}
