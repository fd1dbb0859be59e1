/** Stands for Kotlin's Function, the marker of every function type, under the name lambdas.Callback (stand-in; nd.e_2, the short name every function interface extends, extends it). */
package lambdas;

public interface Callback {
}
