package agent.approval;

/** Sealed type whose cases are ListValue, IntegerValue, TextValue, BoolValue and NullValue: one parsed argument value. */
public interface CacheState extends ArgumentValue {
}
