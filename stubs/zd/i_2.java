/** Stands for Kotlin's FileTreeWalk, the sequence of files walk gives (hands on to kotlin.io.FileTreeWalk). */
package zd;

public class i_2 extends zg.h_2<java.io.File> {
    public i_2(kotlin.io.FileTreeWalk walk) {
        super(walk);
    }
}
