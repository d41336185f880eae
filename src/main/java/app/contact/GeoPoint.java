/*
 * Immutable latitude and longitude pair with value equality. Equality uses Double.compare, so two
 * NaN coordinates count as equal while 0.0 and -0.0 differ, which keeps equals consistent with
 * hashCode.
 */
package app.contact;

public final class GeoPoint {
    public final double lat;
    public final double lng;

    /**
     * The first argument is latitude and the second longitude, both stored as given with no range
     * check.
     */
    public GeoPoint(double d, double d2) {
        this.lat = d;
        this.lng = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint)) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        return Double.compare(this.lat, geoPoint.lat) == 0 && Double.compare(this.lng, geoPoint.lng) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, lat 1.0 and lng 2.0 hash to 31 * hash(1.0) + hash(2.0).
        return Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31);
    }

    @Override
    public final String toString() {
        return "GeoPoint(lat=" + this.lat + ", lng=" + this.lng + ")";
    }
}
