/** Stands for Compose's AnimationVector under the name app.dsh.o_2 (stand-in: extends app.dsh.VectorValue, so o.o_2's get/set/size/newVector). */
package app.dsh;

public abstract class o_2 extends VectorValue {
}
