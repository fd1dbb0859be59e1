/** Stands for androidx.core.content.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.core.content;

public class a_2 {
}
