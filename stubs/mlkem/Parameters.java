/** Stands for BouncyCastle's MLKEMEngine sizes under the name mlkem.Parameters (stand-in: the ML-KEM sizes of rank k = 2, 3 or 4). */
package mlkem;

public final class Parameters {
    public final int rank;
    /** eta1: 3 for rank 2, else 2. */
    public final int eta1;
    /** 384 bytes per polynomial. */
    public final int polyVecBytes;
    /** 320 bytes per polynomial (352 for rank 4). */
    public final int polyVecCompressedBytes;
    /** 128 bytes (160 for rank 4). */
    public final int polyCompressedBytes;
    public final int cipherTextBytes;

    public Parameters(int rank) {
        this.rank = rank;
        this.eta1 = rank == 2 ? 3 : 2;
        this.polyVecBytes = rank * 384;
        this.polyVecCompressedBytes = rank * (rank == 4 ? 352 : 320);
        this.polyCompressedBytes = rank == 4 ? 160 : 128;
        this.cipherTextBytes = polyVecCompressedBytes + polyCompressedBytes;
    }
}
