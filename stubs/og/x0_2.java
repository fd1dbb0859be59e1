/** Stands for kotlin-reflect's UnwrappedType (og.x0_2) (stand-in: kotlin-reflect is not on the class path; members as McaServiceHub's JavaTypeResolver kind calls them, a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public abstract class x0_2 extends w_2 {
}
