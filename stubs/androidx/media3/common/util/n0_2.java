/** Stands for androidx.media3.common.util.n0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class n0_2 {
}
