/** Stands for og.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package og;

public class c_2 {
}
