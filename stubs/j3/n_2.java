/** Stands for Compose foundation's BringIntoView modifier node under its short name (stand-in: a plain Modifier.Node). */
package j3;

public abstract class n_2 extends k1.p_2 {
}
