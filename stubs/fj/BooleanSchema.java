/** Stands for fj.BooleanSchema (stand-in: members as the code names them; behaviour not reproduced). */
package fj;

public interface BooleanSchema {
}
