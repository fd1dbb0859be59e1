/** Stands for androidx.media3.common.util.n_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public interface n_2 {
}
