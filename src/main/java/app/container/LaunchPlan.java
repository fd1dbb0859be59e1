package app.container;

/**
 * The plan for launching a container: ready, or rejected.
 */
public interface LaunchPlan {
}
