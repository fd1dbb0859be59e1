/** Stands for t4.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package t4;

public class f_2 {
}
