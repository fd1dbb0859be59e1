package formatting;

/**
 * The data classes' toString and hashCode steps under another name (extends format.FieldFormat);
 * each append step writes the labels and values in field order.
 */
public class DataClassFormat extends format.FieldFormat {
    protected DataClassFormat() {
    }

    /** Appends label + value + nextLabel. */
    public static StringBuilder appendLabeledDouble(StringBuilder builder, String label, double value, String nextLabel) {
        return builder.append(label).append(value).append(nextLabel);
    }

    /** Appends the previous field's list, then label + value + nextLabel. */
    public static StringBuilder appendListThenString(String label, Object value, String nextLabel, StringBuilder builder,
            Object list) {
        return builder.append(list).append(label).append(value).append(nextLabel);
    }

    /** Appends the previous field's number, then label + value. */
    public static StringBuilder appendLongThenString(long number, String label, Object value, StringBuilder builder) {
        return builder.append(number).append(label).append(value);
    }

    /** Appends label + number + end and gives the finished string. */
    public static String finishWithLong(long number, String label, String end, StringBuilder builder) {
        builder.append(label).append(number).append(end);
        return builder.toString();
    }
}
