/** Stands for Compose's LocalSaveableStateRegistry holder under its short name (stand-in). */
package h1;

public class h_2 {
}
