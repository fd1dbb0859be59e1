/** Stands for the holder of the shared empty support.ItemList that media3 c_2's kind 2 reads (stand-in). */
package support;

public final class AdmissionResult {
    public static final ItemList DEFAULT_ITEMS = new ItemList();

    private AdmissionResult() {
    }
}
