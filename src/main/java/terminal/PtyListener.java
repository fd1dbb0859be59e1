package terminal;

/**
 * Listener the native pseudo-terminal bridge holds (DshPtyNative.listener). No caller in the app
 * reads or calls it beyond holding the reference.
 */
public interface PtyListener {
}
