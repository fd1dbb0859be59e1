/** Stands for fm.f0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package fm;

public class f0_2 {
}
