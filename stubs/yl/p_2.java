/** Stands for yl.p_2 (stand-in: members as the code names them; behaviour not reproduced). */
package yl;

public class p_2 {
}
