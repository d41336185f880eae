package wg;

import java.time.Duration;
import java.time.ZonedDateTime;

import org.shredzone.commons.suncalc.util.ExtendedMath;

/// A container for the times of moonrise and moonset within a search period.
///
/// Either or both times may be `null` if the moon does not rise or set
/// within the period.
public final class MoonTimes {
    /// The time of moonrise, if it occurs within the period.
    public final ZonedDateTime rise;
    /// The time of moonset, if it occurs within the period.
    public final ZonedDateTime set;
    /// `true` if the moon stays above the threshold for the entire period
    public final boolean alwaysUp;
    /// `true` if the moon stays below the threshold for the entire period
    public final boolean alwaysDown;

    /**
     * rise and set are null when not found. computeTimes never sets alwaysUp and alwaysDown both
     * to true.
     */
    public MoonTimes(ZonedDateTime rise, ZonedDateTime set, boolean alwaysUp, boolean alwaysDown) {
        this.rise = rise;
        this.set = set;
        this.alwaysUp = alwaysUp;
        this.alwaysDown = alwaysDown;
    }

    @Override
    public String toString() {
        return "MoonTimes[rise=" + this.rise + ", set=" + this.set + ", alwaysUp=" + this.alwaysUp + ", alwaysDown=" + this.alwaysDown + "]";
    }

    /// Constructs a new [`MoonTimesFinder`] builder with default settings.
    public static MoonTimesFinder newFinder() {
        MoonTimesFinder builder = new MoonTimesFinder();
        // A 365-day window means about 8760 hourly altitude evaluations when no event ends the
        // search early.
        builder.period = Duration.ofDays(365);
        // Refraction at zero altitude becomes the default horizon offset.
        builder.altitudeOffset = ExtendedMath.refraction(0.0);
        return builder;
    }

}
