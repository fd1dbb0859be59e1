/** Stands for kotlin-reflect's CompositeSyntheticJavaPartsProvider under the name synthetic.CompositeSyntheticParts (stand-in: the runtime's composite holds no providers, so it generates nothing). */
package synthetic;

public final class CompositeSyntheticParts implements SyntheticPartsProvider {
}
