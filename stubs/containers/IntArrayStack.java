/** Stands for Compose's IntStack (stand-in: the int values pushed, top last). */
package containers;

public class IntArrayStack {
    public int[] values = new int[10];
    public int size;

    public IntArrayStack() {
    }
}
