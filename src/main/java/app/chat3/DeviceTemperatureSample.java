/*
 * Holds an immutable temperature reading in Celsius together with the source string it came from,
 * and compares readings by value.
 */
package app.chat3;

public final class DeviceTemperatureSample {
    public final float celsius;
    public final String source;

    /**
     * source goes to ee.l_2.i under the name "source" before either field is assigned.
     */
    public DeviceTemperatureSample(float celsius, String source) {
        ee.l_2.i("source", source);
        this.celsius = celsius;
        this.source = source;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTemperatureSample)) {
            return false;
        }
        DeviceTemperatureSample deviceTemperatureSample = (DeviceTemperatureSample) obj;
        // Float.compare is used instead of ==, so two NaN readings are equal while 0.0f and -0.0f
        // are not.
        return Float.compare(this.celsius, deviceTemperatureSample.celsius) == 0 && ee.l_2.e(this.source, deviceTemperatureSample.source);
    }

    public final int hashCode() {
        // Matches equals: both fields feed the hash, with celsius weighted by 31.
        return this.source.hashCode() + (Float.hashCode(this.celsius) * 31);
    }

    public final String toString() {
        return "ChatDeviceTemperatureSample(celsius=" + this.celsius + ", source=" + this.source + ")";
    }
}
