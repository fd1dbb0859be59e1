/** Stands for a Compose graphics value under the name ButtonColorSpec (stand-in). */
package r1;

public final class ButtonColorSpec {
}
