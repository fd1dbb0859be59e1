package app.process2;

/**
 * A prerequisite a launch depends on; describe() names it for logs.
 */
public interface LaunchPrerequisite {
    String describe();
}
