/** Stands for androidx.lifecycle.n0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.lifecycle;

public class n0_2 {
}
