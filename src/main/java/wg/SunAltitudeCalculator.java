package wg;

import java.time.Duration;

import org.shredzone.commons.suncalc.util.ExtendedMath;
import org.shredzone.commons.suncalc.util.BaseBuilder;
import org.shredzone.commons.suncalc.util.Vector;
import org.shredzone.commons.suncalc.util.JulianDate;
import org.shredzone.commons.suncalc.util.Matrix;

/// Computes the sun's altitude for the configured location.
public final class SunAltitudeCalculator extends BaseBuilder {

    public double altitudeOffset;
    public Duration period;
    /// When set, the parallax and the sun's apparent radius, scaled by this factor,
    /// are applied to the altitude offset.
    public Double radiusFactor;

    /// Returns the sun's altitude at `time` in radians, relative to the adjusted horizon.
    public final double sunAltitude(JulianDate time) {
        // Observer coordinates in radians
        double lat = Math.toRadians(getLatitude());
        double lon = Math.toRadians(getLongitude());

        // Ecliptic to equatorial rotation
        Matrix c = ExtendedMath.equatorialToEcliptical(time).transpose();
        // Julian centuries from J2000
        double t = (time.getModifiedJulianDate() - 51544.5) / 36525.0;
        // Same mean anomaly formula as sunMeanAnom in MoonTimesFinder. 6893" is about 1.915°.
        double meanAnom = (0.993133 + 99.997361 * t) % 1.0 * Math.PI * 2.0;
        double centerTerm = 6893.0 * Math.sin(meanAnom);

        // Ecliptic longitude in radians
        double sunLongitude = ((6191.2 * t + (72.0 * Math.sin(2.0 * meanAnom) + centerTerm)) / 1_296_000.0
                + (meanAnom / (Math.PI * 2.0) + 0.7859453)) % 1.0 * Math.PI * 2.0;
        // Distance in km
        double dist = (1.0 - 0.016718 * Math.cos((time.getDateTime().getDayOfYear() - 5.0) / 365.256363 % 1.0 * Math.PI * 2.0))
                * 1.49598E08;

        // The sun is placed on the ecliptic at latitude 0. The distance is smallest on day 5 of
        // the year: 1.49598E08 × (1 − 0.016718) ≈ 1.471E08 km.
        Vector e = c.multiply(Vector.ofPolar(sunLongitude, 0.0, dist));
        double α = e.getPhi();
        double β = e.getTheta();

        double HA = time.getGreenwichMeanSiderealTime() + lon - α;

        Vector topo = ExtendedMath.equatorialToHorizontal(HA, β, e.getR(), lat);

        Double factor = this.radiusFactor;
        double altitudeAdjustment = this.altitudeOffset;
        // With a null factor, the offset is subtracted unchanged.
        if (factor != null) {
            double corrected = altitudeAdjustment - ExtendedMath.refraction(altitudeAdjustment);
            double withParallax = Math.asin(6_371.0 / topo.getR()) - Math.acos(1.0) + corrected;
            // At 1.496E08 km the disc radius is about 0.00465 rad (0.27°). A factor of 1 subtracts
            // all of it.
            altitudeAdjustment = withParallax - Math.asin(695_700.0 / topo.getR()) * factor.doubleValue();
        }
        return topo.getTheta() - altitudeAdjustment;
    }

}
