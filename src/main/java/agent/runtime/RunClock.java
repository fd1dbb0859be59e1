package agent.runtime;

/** The clock a run's active time is measured with. */
public interface RunClock {
    long nowMillis();

    /** The system clock. */
    RunClock SYSTEM = System::currentTimeMillis;
}
