package wg;

import java.time.Duration;

import org.shredzone.commons.suncalc.util.ExtendedMath;
import org.shredzone.commons.suncalc.util.BaseBuilder;
import org.shredzone.commons.suncalc.util.Vector;
import org.shredzone.commons.suncalc.util.JulianDate;
import org.shredzone.commons.suncalc.util.Matrix;
import org.shredzone.commons.suncalc.util.QuadraticInterpolation;

/// Finds the times of moonrise and moonset.
public final class MoonTimesFinder extends BaseBuilder {

    /// Length of the search window.
    public Duration period;
    /**
     * Added to the computed altitude. newFinder sets it to ExtendedMath.refraction(0.0).
     */
    public double altitudeOffset;

// ── Moon altitude calculation ─────────────────────────────────────────────

    /// Returns the moon's altitude at `date` in radians, corrected by the parallax,
    /// the moon's radius and the altitude offset.
    public final double moonAltitude(JulianDate date) {
        // 1. Observer coordinates in radians
        double lat = Math.toRadians(getLatitude());
        double lon = Math.toRadians(getLongitude());

        // 2. Ecliptic to equatorial rotation
        Matrix c = ExtendedMath.equatorialToEcliptical(date).transpose();

        // 3. Julian centuries from J2000
        double t = (date.getModifiedJulianDate() - 51544.5) / 36525.0;

        // Mean longitude, as a fraction of a revolution
        double meanLon = (0.606433 + 1336.855225 * t) % 1.0;

        // Fundamental arguments in radians
        double meanAnom = (0.374897 + 1325.552410 * t) % 1.0 * Math.PI * 2.0;
        // t is 0 at MJD 51544.5 and grows by 1 every 36525 days. Java's % keeps the sign, so these
        // fractions are negative before that epoch; sines and cosines are unaffected.
        double sunMeanAnom = (0.993133 + 99.997361 * t) % 1.0 * Math.PI * 2.0;
        double argLat = (0.827361 + 1236.853086 * t) % 1.0 * Math.PI * 2.0;
        double elong = (0.259086 + 1342.227825 * t) % 1.0 * Math.PI * 2.0;

        // Longitude correction in arcseconds
        double sumL = 22640.0 * Math.sin(meanAnom)
            - 4586.0 * Math.sin(meanAnom - 2.0 * argLat)
            + 2370.0 * Math.sin(2.0 * argLat)
            + 769.0 * Math.sin(2.0 * meanAnom)
            - 668.0 * Math.sin(sunMeanAnom)
            - 412.0 * Math.sin(2.0 * elong)
            - 212.0 * Math.sin(2.0 * meanAnom - 2.0 * argLat)
            - 206.0 * Math.sin(meanAnom + sunMeanAnom - 2.0 * argLat)
            + 192.0 * Math.sin(meanAnom + 2.0 * argLat)
            - 165.0 * Math.sin(sunMeanAnom - 2.0 * argLat)
            - 125.0 * Math.sin(argLat)
            - 110.0 * Math.sin(meanAnom + sunMeanAnom)
            + 148.0 * Math.sin(meanAnom - sunMeanAnom)
            - 55.0 * Math.sin(2.0 * elong - 2.0 * argLat);

        // Correction added to the argument of the main latitude term
        double latCorrection = sumL + 412.0 * Math.sin(2.0 * elong) + 541.0 * Math.sin(sunMeanAnom);

        // Latitude correction in arcseconds
        double s = elong - 2.0 * argLat;
        double sumB = -526.0 * Math.sin(s)
            + 44.0 * Math.sin(meanAnom + s)
            - 31.0 * Math.sin(-meanAnom + s)
            - 23.0 * Math.sin(sunMeanAnom + s)
            + 11.0 * Math.sin(-sunMeanAnom + s)
            - 25.0 * Math.sin(-2.0 * meanAnom + elong)
            + 21.0 * Math.sin(-meanAnom + elong);

        // 4. Moon's ecliptic longitude and latitude
        double moonLongUnit = meanLon + sumL / 1_296_000.0;
        // One revolution is 1,296,000 arcseconds. A term of 22640" adds 0.01747 rev, about 6.29°.
        // A negative remainder gives an equivalent negative angle.
        double moonLongitude = moonLongUnit % 1.0 * Math.PI * 2.0;       // in radians
        // 18520" is about 5.14°. Both parts are converted from arcseconds to radians.
        double moonLat = (18520.0 * Math.sin(latCorrection / ExtendedMath.ARCS + elong) + sumB)
            / ExtendedMath.ARCS;     // in radians
        // 5. Moon's distance from Earth centre (in km)
        double dist = 385_000.5584
            - 20_905.3550 * Math.cos(meanAnom)
            - 3_699.1109 * Math.cos(2.0 * argLat - meanAnom)
            - 2_955.9676 * Math.cos(2.0 * argLat)
            - 569.9251 * Math.cos(2.0 * meanAnom);

        // 6. Convert ecliptic → equatorial coordinates of the moon
        Vector moon = c.multiply(
            Vector.ofPolar(moonLongitude, moonLat, dist));
        double ra = moon.getPhi();
        double dec = moon.getTheta();

        // 7. Local Hour Angle of the moon
        double hour = date.getGreenwichMeanSiderealTime() + lon - ra;

        // 8. Horizontal coordinates
        Vector topo = ExtendedMath.equatorialToHorizontal(hour, dec, moon.getR(), lat);

        // 9. Parallax
        double parallax = Math.asin(6371.0 / topo.getR())
            - Math.acos(1.0);

        // 10. Apparent radius of the moon disc as seen from the observer
        double moonRadiusAngle = Math.asin(1737.1 / topo.getR());  // lunar radius / distance

        // At r = 385,000 km the parallax is about 0.95° and the disc radius about 0.26°. Offset
        // and radius raise the result, and parallax lowers it.
        return topo.getTheta() - (parallax - altitudeOffset - moonRadiusAngle);
    }

    /// Searches the period hour by hour and returns the [MoonTimes] found.
    public final Object computeTimes() {
        JulianDate start = getJulianDate();
        // There are 3.6E06 ms in an hour, so the default 365 days gives 8760 hours.
        double hours = period.toMillis() / 3.6E06;
        int periodEnd = (int) Math.ceil(hours);

        Double openAngle = null;
        Double closeAngle = null;
        boolean constantOpen = false;
        boolean constantClose = false;
        // Three samples one hour apart, centred on the start. Each step slides the window forward
        // one hour.
        double tPrev = moonAltitude(start.atHour(-1.0));
        double tCurr = moonAltitude(start.atHour(0.0));
        double tNext = moonAltitude(start.atHour(1.0));
        // An altitude of exactly 0 counts as down. Each flag is cleared when the opposite event is
        // found, so the two are never both true.
        if (tCurr > 0.0) {
            constantOpen = true;
        } else {
            constantClose = true;
        }
        for (int hi = 0; hi <= periodEnd; hi++) {
            QuadraticInterpolation result = new QuadraticInterpolation(tPrev, tCurr, tNext);

            if (result.getNumberOfRoots() == 1) {
                // Roots are hour offsets from the middle sample at hour hi. Only roots in [0,
                // hours) are kept.
                double root = hi + result.getRoot1();
                // A single crossing that starts below the horizon is a rise; otherwise it is a
                // set.
                if (tPrev < 0.0) {
                    if (openAngle == null && root >= 0.0 && root < hours) {
                        openAngle = root;
                        constantClose = false;
                    }
                } else {
                    if (closeAngle == null && root >= 0.0 && root < hours) {
                        closeAngle = root;
                        constantOpen = false;
                    }
                }
            } else if (result.getNumberOfRoots() == 2) {
                double a = result.getYe();
                double rootE1 = result.getRoot2();
                double rootE2 = result.getRoot1();
                // A negative extremum is a dip below the horizon: the earlier root is the set and
                // the later one the rise.
                if (a < 0.0) {
                    rootE1 = result.getRoot1();
                    rootE2 = result.getRoot2();
                }
                // Only the first rise and the first set in the period are kept.
                if (openAngle == null) {
                    double r = hi + rootE2;
                    if (r >= 0.0 && r < hours) {
                        openAngle = r;
                        constantClose = false;
                    }
                }
                if (closeAngle == null) {
                    double r = hi + rootE1;
                    if (r >= 0.0 && r < hours) {
                        closeAngle = r;
                        constantOpen = false;
                    }
                }
            }
            // Once both events are found, the remaining hours are skipped.
            if (openAngle != null && closeAngle != null) break;
            tPrev = tCurr;
            tCurr = tNext;
            tNext = moonAltitude(start.atHour(hi + 2.0));
        }

        return new MoonTimes(
            openAngle != null ? start.atHour(openAngle).getDateTime() : null,
            closeAngle != null ? start.atHour(closeAngle).getDateTime() : null,
            constantOpen,
            constantClose
        );
    }
}
