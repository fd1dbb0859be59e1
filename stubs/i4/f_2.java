/** Stands for i4.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package i4;

public class f_2 {
}
