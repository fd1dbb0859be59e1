/** Stands for Kotlin's Function (the marker of every function type) under the name langsupport.FunctionBase (stand-in; nd.e_2 extends it, as it does core.FunctionBase). */
package langsupport;

public interface FunctionBase {
}
