/** Stands for kotlin-reflect's storage SimpleLock under the short name kg.e_2 (stand-in: lock / unlock). */
package kg;

public interface e_2 {
    void lock();

    void unlock();
}
