/*
 * Five motivation options pairing a string key with a title string resource and an icon drawable.
 * GET_OUTDOORS and RELIEVE_STRESS share their keys and drawables with the matching Achievement
 * constants but use different title strings, so a key alone does not tell which enum it came from.
 */
package app.tracker.data.profile;

import map.gps.runningforweightloss.runningtracker.R;

public enum Motivation {
    GET_OUTDOORS("get_outdoors", R.string.motivation_get_outdoors, R.drawable.ic_get_outdoors),
    RELIEVE_STRESS("relieve_stress", R.string.motivation_relieve_stress
            , R.drawable.ic_relieve_stress),
    IMMUNE_SYSTEM("immune_system", R.string.motivation_immune_system,
            R.drawable.ic_immune_system),
    LOOK_BETTER("look_better", R.string.motivation_look_better, R.drawable.ic_look_better),
    BOOST_LIBIDO("boost_libido", R.string.motivation_boost_libido,
            R.drawable.ic_boost_libido);

    public final String key;
    public final int titleRes;
    public final int iconRes;

    Motivation(String key, int titleRes, int iconRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
