package coordinate;

/** Converts route coordinates for one map provider (AMap or Google). */
public interface CoordinateConverter {
}
