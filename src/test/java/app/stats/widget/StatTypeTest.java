/*
 * Checks both unit branches of StatType.PACE.format with one pace of 0.125 hours per kilometre,
 * which is 7.5 minutes and shows as 07’30’’.
 */
package app.stats.widget;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.units2.Units;

/** Pace is kept in hours per kilometre and shown per the user's unit of distance. */
public class StatTypeTest {
    @Test
    public void paceIsShownPerKilometreOrPerMile() {
        assertEquals("07’30’’", StatType.PACE.format(0.125, Units.METRIC));
        // Per mile the pace is 0.125 × 1.609344 = 0.201168 h, about 12 min 4 s.
        assertEquals("12’04’’", StatType.PACE.format(0.125, Units.IMPERIAL));
    }
}
