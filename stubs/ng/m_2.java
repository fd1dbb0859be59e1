/** Stands for kotlin-reflect's ClassDataFinder under the short name ng.m_2 (stand-in: k = findClassData). */
package ng;

public interface m_2 {
    kg.d_2 k(xf.b_2 classId);
}
