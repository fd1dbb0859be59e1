package za;

/**
 * The item LifecycleEventHandler's kind 0 loads a text for. The code only compares it with the
 * current item and hands it on, so it has no members of its own.
 */
public final class m7_2 {
}
