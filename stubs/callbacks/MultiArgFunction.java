/** Stands for Kotlin's Function2 under the name callbacks.MultiArgFunction (extends kotlin.jvm.functions.Function2; ModelManagerPage casts its remembered busy-change callback, a g0_2, to it, and g0_2 implements it). */
package callbacks;

public interface MultiArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
