/*
 * Estimates sunrise and sunset for one moment and one position from a solar-position
 * approximation. It stores the two times and a flag in mutable instance fields. Each call
 * overwrites all three fields, so they describe only the most recent call. The static instance
 * field is not assigned here.
 */
package unnamed;

public final class SunriseCalculator {
    public boolean hasSunEvent;
    public long sunriseTime;
    public long sunsetTime;

    public static SunriseCalculator instance;

    public final void computeSunTimes(long timeMillis, double latitude, double longitude) {
        // Fractional days since the reference instant 946728000000 ms. Sunrise and sunset are
        // converted back from the same base at the end.
        float daysSinceEpoch = (timeMillis - 946728000000L) / 86400000.0f;
        float meanAnomaly = (0.01720197f * daysSinceEpoch) + 6.24006f;
        // Adds periodic corrections to the anomaly, then constant offsets, to get the angle used
        // below for transit and declination.
        double longitudeOfPerihelion = meanAnomaly + (0.03341960161924362d * Math.sin(meanAnomaly)) + (0.00034906598739326d * Math.sin(2.0f * meanAnomaly)) + (5.236000106378924E-6d * Math.sin(3.0f * meanAnomaly)) + 1.796593063d + 3.141592653589793d;
        double longitudeOffset = -longitude / 360.0d;
        // Rounds to a whole day number after correcting for longitude, so the solar noon that
        // follows falls on the day near timeMillis.
        double solarNoon = Math.round(daysSinceEpoch - 9.0E-4f - longitudeOffset) + 9.0E-4f + longitudeOffset;
        double transit = solarNoon + (Math.sin(meanAnomaly) * 0.0053d) + (Math.sin(2.0d * longitudeOfPerihelion) * (-0.0069d));
        double declination = Math.asin(Math.sin(0.4092797040939331d) * Math.sin(longitudeOfPerihelion));
        // Gives the value whose arccos is the half-day hour angle at latitude (converted from
        // degrees). Values outside -1..1 mean the sun never crosses the threshold that day.
        double sunriseSunset = (Math.sin(-0.10471975803375244d) - (Math.sin(0.01745329238474369d * latitude) * Math.sin(declination))) / (Math.cos(0.01745329238474369d * latitude) * Math.cos(declination));
        // At 1 or above the sun stays below the threshold all day. Both times become -1 and
        // hasSunEvent is true.
        if (sunriseSunset >= 1.0d) {
            this.hasSunEvent = true;
            this.sunriseTime = -1L;
            this.sunsetTime = -1L;
            return;
        }
        // At -1 or below the sun never drops below the threshold. Both times become -1 and
        // hasSunEvent is false.
        if (sunriseSunset <= -1.0d) {
            this.hasSunEvent = false;
            this.sunriseTime = -1L;
            this.sunsetTime = -1L;
            return;
        }
        // acos returns 0..pi, so fraction lies in 0..0.5 of a day. For example, sunriseSunset 0
        // gives (pi/2)/(2pi) = 0.25, which puts sunrise and sunset six hours either side of
        // transit.
        double fraction = (float) (Math.acos(sunriseSunset) / 6.283185307179586d);
        // sunriseTime is transit minus the fraction and sunsetTime is transit plus it, both
        // converted back to epoch milliseconds.
        this.sunriseTime = Math.round((transit - fraction) * 8.64E7d) + 946728000000L;
        this.sunsetTime = Math.round((transit + fraction) * 8.64E7d) + 946728000000L;
        // hasSunEvent becomes false only when timeMillis lies after sunriseTime and before
        // sunsetTime.
        boolean z4 = this.sunriseTime < timeMillis && this.sunsetTime > timeMillis;
        this.hasSunEvent = !z4;
    }
}
