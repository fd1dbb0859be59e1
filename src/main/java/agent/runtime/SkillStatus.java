package agent.runtime;

/** Sealed type whose cases are FrozenCommandAuthorized and FrozenCommandNotExecuted. */
public interface SkillStatus {
}
