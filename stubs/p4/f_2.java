/** Stands for p4.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package p4;

public class f_2 {
}
