/** Stands for Compose's AnimationVector under the name app.dsh.VectorValue (stand-in: extends o.o_2). */
package app.dsh;

public abstract class VectorValue extends o.o_2 {
}
