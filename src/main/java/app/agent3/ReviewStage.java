package app.agent3;

import java.util.List;

/** The label lines the current-model card shows under the model's name (a benchmark's figures). */
public class ReviewStage {
    public final List<String> lines;

    public ReviewStage(List<String> lines) {
        ee.l_2.i("lines", lines);
        this.lines = lines;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReviewStage && lines.equals(((ReviewStage) other).lines);
    }

    @Override
    public int hashCode() {
        return lines.hashCode();
    }

    @Override
    public String toString() {
        return "ReviewStage(lines=" + lines + ")";
    }
}
