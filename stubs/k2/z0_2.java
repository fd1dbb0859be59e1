/** Stands for Compose's Owner (platform node owner) under its short name (stand-in). */
package k2;

public interface z0_2 {
}
