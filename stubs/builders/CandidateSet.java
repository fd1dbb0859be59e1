/** Stands for Kotlin's SetBuilder under the name builders.CandidateSet (extends pd.i_2, the SetBuilder stand-in). */
package builders;

public class CandidateSet<E> extends pd.i_2<E> {
    public CandidateSet() {
    }
}
