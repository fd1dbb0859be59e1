package agent.runtime;

/** Sealed type whose cases are Authorized2 and NotExecuted3. */
public interface SkillStatus {
}
