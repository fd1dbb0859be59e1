/** Stands for the growable item list of a library class R8 merged into media3's c_2 (its kind 2) (stand-in: a plain ArrayList). */
package support;

public class ItemList extends java.util.ArrayList<Object> {
    public ItemList() {
    }
}
