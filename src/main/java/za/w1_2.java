package za;

/**
 * A value LifecycleEventHandler's last kind hands from a flow into a channel. The code only passes
 * it on, so it has no members of its own.
 */
public final class w1_2 {
}
