package app.process2;

/**
 * How a process is launched: a native executable, a node script, a dispatcher link ...
 */
public interface LaunchMode {
}
