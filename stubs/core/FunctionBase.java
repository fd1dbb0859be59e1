/** Stands for Kotlin's Function (the marker of every function type) under the name core.FunctionBase (stand-in; nd.e_2 extends it). */
package core;

public interface FunctionBase {
}
