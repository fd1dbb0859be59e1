package agent.approval;

/** Sealed type whose cases are ListValue, IntegerValue, TextValue and BoolValue. */
public interface CacheState {
}
