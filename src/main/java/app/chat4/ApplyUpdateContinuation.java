package app.chat4;

/**
 * The folder picker's result when no folder was picked (com.ralbetro.mca.PickerContract kind 12 gives it
 * for a cancelled or empty answer; RunStateMapper kind 0 turns it into NoSelection). One instance.
 */
public final class ApplyUpdateContinuation implements PickResult {
    public static final ApplyUpdateContinuation INSTANCE = new ApplyUpdateContinuation();

    private ApplyUpdateContinuation() {
    }

    @Override
    public String toString() {
        return "NothingPicked";
    }
}
