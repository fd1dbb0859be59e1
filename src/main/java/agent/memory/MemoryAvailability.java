package agent.memory;

/** Sealed type whose cases are MemoryStatus and DisabledResult. */
public interface MemoryAvailability {
}
