/** Stands for yl.q_2 (stand-in: members as the code names them; behaviour not reproduced). */
package yl;

public class q_2 {
}
