package agent.approval;

/** One value of a parsed tool argument object under the name the memory tools read it by; CacheState is the same thing. */
public interface ArgumentValue {
}
