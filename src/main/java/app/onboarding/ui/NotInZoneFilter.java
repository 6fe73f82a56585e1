package app.onboarding.ui;

import java.util.Set;

import app.tracker.data.profile.ProblemZone;

import q.a0.b.l_2;
import q.a0.c.k;
import q.j;

/**
 * Predicate for updateZones. It is true when the zone is absent, so the zone is added, and false
 * when present, so it is removed: a toggle.
 */
@j(d1 = {}, d2 = {}, mv = {1, 4, 1})
public final class NotInZoneFilter extends k implements l_2 {
    public final ProblemZone zone;

    public NotInZoneFilter(ProblemZone zone) {
        super(1);
        this.zone = zone;
    }

    @Override
    public Object m(Object obj) {
        Set set = (Set) obj;
        q.a0.c.j.f(set, "zones");
        return !set.contains(this.zone);
    }
}
