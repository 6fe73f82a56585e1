/*
 * Fixed set of achievements, each pairing a lowercase string key with an Android string resource
 * for its title and a drawable for its icon. Keys are separate from constant names: LOOSE_WEIGHT
 * has the key loose_weight but the icon ic_lose_weight.
 */
package app.tracker.data.profile;

import map.gps.runningforweightloss.runningtracker.R;

public enum Achievement {
    RELIEVE_STRESS("relieve_stress", R.string.achievement_relieve_stress, R.drawable.ic_relieve_stress),
    IMPROVE_HEART_HEALTH("improve_heart_health", R.string.achievement_improve_heart_health, R.drawable.ic_improve_heart_health),
    GET_OUTDOORS("get_outdoors", R.string.achievement_get_outdoors, R.drawable.ic_get_outdoors),
    LOOSE_WEIGHT("loose_weight", R.string.achievement_loose_weight, R.drawable.ic_lose_weight),
    GET_TONED("get_toned", R.string.achievement_get_toned, R.drawable.ic_get_toned);

    public final String key;
    public final int titleRes;
    public final int iconRes;

    Achievement(String key, int titleRes, int iconRes) {
        this.key = key;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }
}
