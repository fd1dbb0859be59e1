/** Stands for qe.Handler (stand-in: members as the code names them; behaviour not reproduced). */
package qe;

public interface Handler {
}
