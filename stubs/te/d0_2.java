/** Stands for kotlin-reflect's PackageFragmentDescriptor under the short name te.d0_2 (stand-in marker type). */
package te;

public interface d0_2 {
}
