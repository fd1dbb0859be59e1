package screens;

/**
 * The textual inversion screen's state as com.ralbetro.mca.ProgressCallback's default kind hands it to InversionScreens.render. No file builds that kind or reads a member of it, so it has no members.
 */
public final class InversionState {
    private InversionState() {
    }
}
