/** Stands for Kotlin's KMappedMarker (extends kotlin.jvm.internal.markers.KMappedMarker). */
package fe;

public interface a_2 extends kotlin.jvm.internal.markers.KMappedMarker {
}
