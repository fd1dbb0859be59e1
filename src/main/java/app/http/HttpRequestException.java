package app.http;

/**
 * The side effect a request carries into RuntimeSupervisor.admit: the supervisor keeps it in its
 * checkpoint store (SkillManager kind 2) under the request's identity until finish, and reads no
 * member of it. Worked out from RuntimeSupervisor alone (its Kotlin callers pass
 * RequestStateTracker.ADMISSION and ImageGenerator's DEFAULT).
 */
public interface HttpRequestException {
}
