/*
 * Describes one training plan row as a value object with public mutable fields, compared and
 * hashed over all ten of them. TABLE_NAME and the nested Column constants give the table name and
 * a few column names for storage queries.
 */
package app.data.entity;

import java.util.Objects;

public final class TrainingPlanEntity {

    /**
     * Unlike the other entities here, these fields are not final, so any holder can reassign them
     * after construction.
     */
    public int id;

    public String activityType;

    public String category;

    /**
     * Held alongside the category string; nothing in this class checks that the two agree.
     */
    public int categoryId;

    public String createdAt;

    public String name;

    /**
     * Ordering value, which also has its own POSITION column constant below.
     */
    public int position;

    public String preview;

    public String updatedAt;

    public int workoutCount;

    public TrainingPlanEntity(int id, String activityType, String category, int categoryId, String createdAt, String name, int position, String preview, String updatedAt, int workoutCount) {
        this.id = id;
        this.activityType = activityType;
        this.category = category;
        this.categoryId = categoryId;
        this.createdAt = createdAt;
        this.name = name;
        this.position = position;
        this.preview = preview;
        this.updatedAt = updatedAt;
        this.workoutCount = workoutCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrainingPlanEntity)) return false;
        TrainingPlanEntity that = (TrainingPlanEntity) o;
        // Every field takes part, so two rows with the same id but a different updatedAt are
        // unequal; strings are compared null-safely through Objects.equals.
        return id == that.id &&
                Objects.equals(activityType, that.activityType) &&
                Objects.equals(category, that.category) &&
                categoryId == that.categoryId &&
                Objects.equals(createdAt, that.createdAt) &&
                Objects.equals(name, that.name) &&
                position == that.position &&
                Objects.equals(preview, that.preview) &&
                Objects.equals(updatedAt, that.updatedAt) &&
                workoutCount == that.workoutCount;
    }

    @Override
    public int hashCode() {
        // The hash is recomputed from the current field values on each call, so reassigning any
        // field changes it; null strings add 0.
        int result = Integer.hashCode(id);
        result = result * 31 + (activityType != null ? activityType.hashCode() : 0);
        result = result * 31 + (category != null ? category.hashCode() : 0);
        result = result * 31 + Integer.hashCode(categoryId);
        result = result * 31 + (createdAt != null ? createdAt.hashCode() : 0);
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + Integer.hashCode(position);
        result = result * 31 + (preview != null ? preview.hashCode() : 0);
        result = result * 31 + (updatedAt != null ? updatedAt.hashCode() : 0);
        result = result * 31 + Integer.hashCode(workoutCount);
        return result;
    }

    @Override
    public String toString() {
        // Null strings print as "null" through string concatenation.
        return "TrainingPlanEntity(" +
                "id=" + id +
                ", activityType=" + activityType +
                ", category=" + category +
                ", categoryId=" + categoryId +
                ", createdAt=" + createdAt +
                ", name=" + name +
                ", position=" + position +
                ", preview=" + preview +
                ", updatedAt=" + updatedAt +
                ", workoutCount=" + workoutCount +
                ')';
    }

    public static final String TABLE_NAME = "training_plans";

    /** Column names of training_plans, as the DAO queries name them. */
    public static final class Column {
        public static final String ID = "id";
        public static final String POSITION = "position";
        public static final String ACTIVE = "active";
        public static final String UPDATED_AT = "updated_at";
    }
}
