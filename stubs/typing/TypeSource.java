/** Stands for typing.TypeSource, an R8-renamed kotlin-reflect type of the Java type resolver (stand-in interface: getTypeRef gives the type reference whose default type the resolver reads; java.types.StateSyncTask kind 0, which nothing builds). */
package typing;

public interface TypeSource {
    te.TypeRef getTypeRef();
}
