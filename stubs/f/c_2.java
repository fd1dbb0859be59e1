/** Stands for f.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package f;

public class c_2 {
}
