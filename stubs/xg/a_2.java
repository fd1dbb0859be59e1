/** Stands for kotlin-reflect's DFS.Neighbors under the short name xg.a_2 (a = getNeighbors). */
package xg;

public interface a_2 {
    Iterable a(Object current);
}
