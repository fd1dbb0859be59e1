/** Stands for z5.e_2, an R8-renamed class of media3 (stand-in: a, whose int b lazy.layout.a_2 kind 25 orders by). */
package z5;

public class e_2 {

    public Item a;

    /** The value e_2.a holds; b is the int that kind 25 compares. */
    public static class Item {
        public int b;
    }
}
