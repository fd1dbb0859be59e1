/** Stands for Kotlin's FileTreeWalk iterator (extends od.b_2; the files of a walk in order). */
package zd;

public class g extends od.b_2 {
    public g(i_2 walk) {
        super(walk.iterator());
    }
}
