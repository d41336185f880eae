/*
 * Works as a java.util.function.Function. apply turns the hour offset into a JulianDate through
 * start.atHour, then returns the boxed double from calculator.sunAltitude, in radians against the
 * adjusted horizon.
 */
package wg;

import java.util.function.Function;

import org.shredzone.commons.suncalc.util.JulianDate;

/// Maps an hour offset from `start` to the sun's altitude at that time.
public final class MoonAltitudeMapper implements Function {
    public final int variant;
    public final SunAltitudeCalculator calculator;
    public final JulianDate start;

    public MoonAltitudeMapper(SunAltitudeCalculator calculator, JulianDate start, int variant) {
        this.variant = variant;
        this.calculator = calculator;
        this.start = start;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-Double argument throws ClassCastException here, and a null argument throws
        // NullPointerException when it is unboxed below.
        Double hours = (Double) obj;
        switch (variant) {
            case 0:
                return calculator.sunAltitude(start.atHour(hours.doubleValue()));
            default:
                return calculator.sunAltitude(start.atHour(hours.doubleValue()));
        }
    }
}
