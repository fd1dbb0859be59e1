/** Stands for Compose's TextStyle under the name text.TypeStyle (stand-in; u2.m0_2, the one class, implements it). */
package text;

public interface TypeStyle {
}
