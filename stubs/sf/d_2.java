/** Stands for sf.d_2, kotlin-metadata's ProtoBuf.Annotation.Argument.Value.Type under an R8 name (stand-in enum; the metadata readers' switch maps size their tables from values()). */
package sf;

public enum d_2 {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY
}
