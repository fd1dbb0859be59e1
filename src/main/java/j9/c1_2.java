package j9;

/**
 * A value executeModelRequest keeps across a suspension (ContinuationState2.task). The code only
 * holds it in that spilled local, so it has no members of its own.
 */
public final class c1_2 {
}
