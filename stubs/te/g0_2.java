/** Stands for kotlin-reflect's PackageFragmentProvider under the short name te.g0_2 (stand-in marker type). */
package te;

public interface g0_2 {
}
