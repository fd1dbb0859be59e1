/** Stands for Compose's BidiRun under its short name (stand-in). */
package v2;

public class e_2 {
}
