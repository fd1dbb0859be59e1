/** Stands for kotlin-reflect's SyntheticJavaPartsProvider under the name synthetic.SyntheticPartsProvider (stand-in interface). */
package synthetic;

public interface SyntheticPartsProvider {
}
