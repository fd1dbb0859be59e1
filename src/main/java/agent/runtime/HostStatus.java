package agent.runtime;

/** Sealed type whose cases are Unreadable and Recorded. */
public interface HostStatus {
}
