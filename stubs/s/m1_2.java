/** Stands for a Compose (foundation) suspend handler under its short name s.m1_2 (plain stand-in: a suspend function of one value, invoke(value, continuation)). */
package s;

public interface m1_2 extends de.n_2<Object, Object, Object> {
}
