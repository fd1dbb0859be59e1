/** Stands for a5.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a5;

public class c_2 {
}
