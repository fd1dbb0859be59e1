/** Stands for Compose foundation's text toolbar / context-menu modifier node under its short name i0.g (stand-in): a Modifier.Node (E0 is its coroutine scope). */
package i0;

public class g extends k1.p_2 {
    public g() {
    }
}
