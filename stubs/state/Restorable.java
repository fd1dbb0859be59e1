/** Stands for BouncyCastle's Memoable under the name state.Restorable (stand-in interface: copy saves the state, restoreFrom = reset(Memoable) puts a saved one back). */
package state;

public interface Restorable {
    Restorable copy();

    void restoreFrom(Restorable other);
}
