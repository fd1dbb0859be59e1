/*
 * Base type for the memory status results that are availability values; it declares no members.
 */
package agent.memory;

public abstract class MemoryStatus implements MemoryAvailability {
}
