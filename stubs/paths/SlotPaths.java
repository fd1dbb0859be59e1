/** Stands for Compose's source-information path of a slot table group (the frames of a composition stack trace) under the name paths.SlotPaths (stand-in: the stand-in table records no source information, so a path has no frames). */
package paths;

public final class SlotPaths {
    private SlotPaths() {
    }

    public static java.util.ArrayList buildPath(slots.SlotReader reader, int group, Integer slot) {
        return new java.util.ArrayList();
    }
}
