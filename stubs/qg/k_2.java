/** Stands for kotlin-reflect's ErrorTypeKind (qg.k_2) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package qg;

public enum k_2 {
    UNRESOLVED_JAVA_CLASS,
    MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER
}
