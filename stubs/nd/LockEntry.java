/** Stands for Kotlin's Triple under a long name (extends nd.q_2; key / title / items name first / second / third as one caller reads them). */
package nd;

public class LockEntry extends q_2 {
    public final Object key;
    public final Object title;
    public final Object items;

    public LockEntry(Object first, Object second, Object third) {
        super(first, second, third);
        this.key = first;
        this.title = second;
        this.items = third;
    }
}
