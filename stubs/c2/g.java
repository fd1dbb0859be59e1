/** Stands for Compose's nestedScroll modifier holder under its short name (stand-in). */
package c2;

public class g {
}
