/** Stands for Kotlin's FileTreeWalk, the sequence of files walk gives (hands on to kotlin.io.FileTreeWalk). */
package zd;

public class i_2 extends zg.h_2<java.io.File> {
    public i_2(kotlin.io.FileTreeWalk walk) {
        super(walk);
    }

    /** maxDepth(depth): the same walk, going at most depth levels below its start directory. */
    public i_2 c(int depth) {
        return new i_2(((kotlin.io.FileTreeWalk) this.sequence).maxDepth(depth));
    }
}
