/** Stands for v3.m_2, an R8-renamed interface of androidx.core (stand-in: members as the code implements them). */
package v3;

public interface m_2 {
    long a();

    long b();
}
