/** Stands for Compose's Brush under its short name (stand-in; r1.Brush adds the colour it stands for). */
package r1;

public abstract class p_2 {
}
