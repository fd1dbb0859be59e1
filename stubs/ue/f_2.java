/** Stands for ue.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ue;

public class f_2 {
}
