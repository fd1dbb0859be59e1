package hooks;

/** A hook the approval gate may be given (adb.TimeoutGate.hook); nothing in this code sets or calls it. */
public interface GateHook {
}
