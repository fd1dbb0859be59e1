/** Stands for kotlin-reflect's TypeProjection under the name typing.CompareKey (stand-in: an og.o0). */
package typing;

public interface CompareKey extends og.o0 {
}
