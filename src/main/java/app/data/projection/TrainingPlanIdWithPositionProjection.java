/*
 * Immutable pair of a training-plan id and its position, compared and hashed by both values.
 */
package app.data.projection;

public final class TrainingPlanIdWithPositionProjection {

    public final int id;
    public final int position;

    public TrainingPlanIdWithPositionProjection(int id, int position) {
        this.id = id;
        this.position = position;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrainingPlanIdWithPositionProjection) {
                TrainingPlanIdWithPositionProjection proj = (TrainingPlanIdWithPositionProjection) obj;
                return id == proj.id && position == proj.position;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as id*31 + position: id 3 with position 4 gives 97, while the swapped values
        // give 127, so the order of the fields matters.
        return Integer.hashCode(position) + (Integer.hashCode(id) * 31);
    }

    public final String toString() {
        return "TrainingPlanIdWithPositionProjection(id=" + id + ", position=" + position + ")";
    }
}
