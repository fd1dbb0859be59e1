/** Stands for a7.c0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class c0_2 {
}
