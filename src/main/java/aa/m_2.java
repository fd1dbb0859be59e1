package aa;

/**
 * Worked out from its two users: androidx.compose.runtime.g0_2 (body 12) reads Y, an atomic state
 * whose bits 27-30 hold an owner tag and whose low bits a count it decrements while the tag still
 * matches; com.ralbetro.mca.SearchContinuation only keeps an instance across a suspension.
 */
public final class m_2 {
    // Starts with no owner tag and a zero count.
    public final e1.a_2 Y = new e1.a_2(0);
}
