/** Stands for kotlin-reflect's MemberScope (hg.o_2; f = getContributedClassifier) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package hg;

public interface o_2 {
    Object f(xf.e_2 name, Object location);
}
