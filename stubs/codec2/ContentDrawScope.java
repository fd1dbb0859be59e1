/** Stands for Compose's ContentDrawScope under the name codec2.ContentDrawScope (a = drawContent; j2.h0_2, the node draw scope, implements it). */
package codec2;

public interface ContentDrawScope extends t1.d_2 {
    /** drawContent. */
    void a();
}
