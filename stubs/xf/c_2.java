/** Stands for xf.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package xf;

public class c_2 {
}
