/** Stands for kotlin-reflect's Name under the name naming.Identifier (stand-in interface; naming.SimpleName is the full one). */
package naming;

public interface Identifier {
}
