package za;

/**
 * A value ProfileResolver.resolve keeps across a suspension (SearchContinuationState.L$1). The
 * code only holds it in that spilled local, so it has no members of its own.
 */
public final class d1_2 {
}
