/** Stands for ue.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ue;

public class h_2 {
}
