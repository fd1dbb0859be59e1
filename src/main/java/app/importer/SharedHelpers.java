package app.importer;

/**
 * The shrinker's shared shared helpers, under every name its callers use (app.importer.SharedHelpers, app.runtime2.SharedHelpers, shared.SharedHelpers, helpers.SharedHelpers); the other names extend this class. A hash step adds a value's hash to the running hash and multiplies by the step factor; a toString piece appends its parts in print order.
 */
public class SharedHelpers {
    protected SharedHelpers() {
    }

    public static String decodeBudget(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String decodeModelBinding(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String decodePolicy(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String finishFields(StringBuilder builder, String value1, String text1, String value2, String text2) {
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static String listOf(Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String listOfElements(Object text1, Object value1, Object value2) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1).append(value2);
        return builder.toString();
    }

    public static String listOfElements(String text1, String text2, String text3, String text4) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(text4);
        return builder.toString();
    }

    public static String listOfElements(String text1, String text2, String text3, String text4, String text5, String text6, String text7) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(text4).append(text5).append(text6).append(text7);
        return builder.toString();
    }

    public static String listOfElements(Object text1, Object text2, Object text3, Object text4, Object text5, Object text6, Object text7, Object text8, Object text9) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(text4).append(text5).append(text6).append(text7).append(text8).append(text9);
        return builder.toString();
    }

    public static String listOfSingle(Object text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1);
        return builder.toString();
    }

    public static String parseBackupManifest(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String pathOf(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String singletonList(String value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String singletonListOf(Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1);
        return builder.toString();
    }

    public static String throwHostIncompatible(String value1, String text1) {
        StringBuilder builder = new StringBuilder();
        builder.append(value1).append(text1);
        return builder.toString();
    }

    public static void writeJsonValue(StringBuilder builder, Object value1) {
        builder.append(value1);
    }
}
