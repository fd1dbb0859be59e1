/** Stands for a Compose runtime class under its R8 name p_2 (stand-in: ServiceAdapter.checkDelegate only casts its delegate to it; no member is used). */
package androidx.compose.runtime;

public class p_2 {
}
