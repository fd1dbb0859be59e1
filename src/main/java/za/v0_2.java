package za;

import java.lang.annotation.Annotation;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Small helpers the shrinker merged into one class. Worked out from the gallery list in
 * androidx.compose.runtime.g0_2 (w: an image's size label) and AgentTaskController's annotation
 * reader (z then E: an annotation's class, as Kotlin's annotationClass.java gives it).
 */
public final class v0_2 {
    private v0_2() {
    }

    /** The size label shown with a gallery image: B, KB, MB or GB, 1024-based, as the download lists print it. */
    public static String w(long sizeBytes) {
        return app.ui2.DownloadComposables.formatBytes(sizeBytes);
    }

    /** Kotlin's annotation.annotationClass. */
    public static KClass z(Annotation annotation) {
        return JvmClassMappingKt.getAnnotationClass(annotation);
    }

    /** Kotlin's KClass.java. */
    public static Class E(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
