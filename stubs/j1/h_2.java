/** Stands for Compose's tooling CompositionLocals under its short name (stand-in). */
package j1;

public class h_2 {
}
