package app.chat3;

/** A LoRA the generator form takes: weight and id. */
public final class LoraParam {
    public final double weight;
    public final String id;

    public LoraParam(double weight, String id) {
        this.weight = weight;
        this.id = id;
    }

    @Override
    public final String toString() {
        return "LoraParam(weight=" + this.weight + ", id=" + this.id + ")";
    }
}
