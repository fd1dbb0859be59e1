package agent.park;

/**
 * Parking a run: on an approval it waits for, or on a question to the user. Each suspends in a
 * saved frame of its own and resumes here.
 */
public final class ParkingKt {
    private ParkingKt() {
    }

    /** Re-entry point of the approval park's saved frame; no first call of it exists in this code. */
    public static Object parkOnApproval(Object run, Object invocation, Object approval, Object store, ud.c_2 frame) {
        throw new IllegalStateException("parkOnApproval was resumed without having been started");
    }

    /** Re-entry point of the question park's saved frame; no first call of it exists in this code. */
    public static Object parkOnQuestion(Object run, Object question, Object store, Object clock, ud.c_2 frame) {
        throw new IllegalStateException("parkOnQuestion was resumed without having been started");
    }
}
