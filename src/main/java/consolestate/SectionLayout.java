package consolestate;

/**
 * A console section's layout as com.ralbetro.mca.ProgressCallback kinds 26 / 27 hand it to console.TaskBlock. No file builds that kind or reads a member of it, so it has no members.
 */
public final class SectionLayout {
    private SectionLayout() {
    }
}
