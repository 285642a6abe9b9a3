/*
 * Mutable pair of a long timestamp and a float value with field-based equality and hashing.
 * Changing either field alters the hash of an instance already stored in a hashed collection.
 */
package core.sensor;

/**
 * This data class holds a data point at a distinct timestamp.
 */
public final class TimedDataPoint {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        } else if (value instanceof TimedDataPoint == false) {
            return false;
        }

        TimedDataPoint point = (TimedDataPoint) value;
        if (this.time != point.time) return false;
        // Float.compare counts NaN equal to NaN and 0.0f unequal to -0.0f, agreeing with
        // floatToIntBits in hashCode.
        return Float.compare(this.dataPoint, point.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        int value = (int) (time ^ time >>> 32);
        return value * 31 + Float.floatToIntBits(this.dataPoint);
    }

    @Override
    public final String toString() {
        return new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint=").append(this.dataPoint).append(')').toString();
    }
}
