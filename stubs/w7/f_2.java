/** Stands for w7.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package w7;

public class f_2 {
}
