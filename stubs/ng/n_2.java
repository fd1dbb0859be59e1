/** Stands for kotlin-reflect's StorageManager (ng.n_2) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ng;

public interface n_2 {
}
