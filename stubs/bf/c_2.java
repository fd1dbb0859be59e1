/** Stands for kotlin-reflect's NoLookupLocation (bf.c_2) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package bf;

public enum c_2 {
    FROM_REFLECTION
}
