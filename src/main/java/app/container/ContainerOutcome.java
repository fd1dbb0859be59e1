package app.container;

/**
 * The outcome of running a container: a result, or not runnable.
 */
public interface ContainerOutcome {
}
