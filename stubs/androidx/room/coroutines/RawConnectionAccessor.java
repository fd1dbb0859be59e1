/** Stands for Room 2.7's RawConnectionAccessor (not in Room 2.6) under the code's name (stand-in): b() is getRawConnection, the connection a pooled one wraps. */
package androidx.room.coroutines;

public interface RawConnectionAccessor {
    /** getRawConnection. */
    Object b();
}
