/** Stands for Compose's TextStyle under the name typography.TextLook (stand-in; u2.m0_2, the one class, implements it). */
package typography;

public interface TextLook {
}
