/** Stands for a7.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class c_2 {
}
