/** Stands for Compose lazy layout's (index) -> value function under the name app.mapping.IndexMapper (stand-in; a kotlin Function1 over Int): StateTransform kind 5 hands the index on to it. */
package app.mapping;

public interface IndexMapper extends kotlin.jvm.functions.Function1<Integer, Object> {
}
