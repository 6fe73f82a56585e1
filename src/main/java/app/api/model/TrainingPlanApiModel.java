/*
 * Immutable record of one training plan as sent by the server. It holds numeric id, category id,
 * position and workout count alongside text for activity type, category, name, description,
 * preview and the created and updated stamps. ApiService.getTrainingPlans returns a list of these.
 * Each of the eleven fields has a getter and takes part in equals, hashCode and toString, so a
 * change in any field, even the updated stamp, makes two otherwise equal plans differ.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPlanApiModel {

    @SerializedName("id")
    private final int id;

    @SerializedName("activity_type")
    private final String activityType;

    @SerializedName("category")
    private final String category;

    @SerializedName("category_id")
    private final int categoryId;

    /**
     * Kept as the raw string from JSON; nothing here parses it as a date, so format checks belong
     * to callers.
     */
    @SerializedName("created_at")
    private final String createdAt;

    @SerializedName("name")
    private final String name;

    @SerializedName("description")
    private final String description;

    @SerializedName("position")
    private final int position;

    /**
     * Raw string from the preview key; may be null.
     */
    @SerializedName("preview")
    private final String preview;

    @SerializedName("updated_at")
    private final String updatedAt;

    /**
     * Taken from the server as is; nothing here checks it against an actual list of workouts.
     */
    @SerializedName("workout_count")
    private final int workoutCount;

    /**
     * Stores every argument as given, with no null or range checks. Gson can also fill these final
     * fields reflectively without calling this constructor.
     */
    public TrainingPlanApiModel(
            int id,
            String activityType,
            String category,
            int categoryId,
            String createdAt,
            String name,
            String description,
            int position,
            String preview,
            String updatedAt,
            int workoutCount) {
        this.id = id;
        this.activityType = activityType;
        this.category = category;
        this.categoryId = categoryId;
        this.createdAt = createdAt;
        this.name = name;
        this.description = description;
        this.position = position;
        this.preview = preview;
        this.updatedAt = updatedAt;
        this.workoutCount = workoutCount;
    }

    public final String getActivityType() {
        return this.activityType;
    }

    public final String getCategory() {
        return this.category;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getPosition() {
        return this.position;
    }

    public final String getPreview() {
        return this.preview;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final int getWorkoutCount() {
        return this.workoutCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrainingPlanApiModel) {
                TrainingPlanApiModel trainingPlanApiModel = (TrainingPlanApiModel) obj;
                // The chain stops at the first mismatch. Text fields compare null-safely, so a
                // null matches only another null.
                if (this.id != trainingPlanApiModel.id
                        || !Intrinsics.areEqual(this.activityType, trainingPlanApiModel.activityType)
                        || !Intrinsics.areEqual(this.category, trainingPlanApiModel.category)
                        || this.categoryId != trainingPlanApiModel.categoryId
                        || !Intrinsics.areEqual(this.createdAt, trainingPlanApiModel.createdAt)
                        || !Intrinsics.areEqual(this.name, trainingPlanApiModel.name)
                        || !Intrinsics.areEqual(this.description, trainingPlanApiModel.description)
                        || this.position != trainingPlanApiModel.position
                        || !Intrinsics.areEqual(this.preview, trainingPlanApiModel.preview)
                        || !Intrinsics.areEqual(this.updatedAt, trainingPlanApiModel.updatedAt)
                        || this.workoutCount != trainingPlanApiModel.workoutCount) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and nulls count as 0. The
        // last step adds workoutCount without a further multiply. Example: with id 1, workoutCount
        // 2 and every other field zero or null, the result is 31^10 + 2, wrapped to int.
        int result = Integer.hashCode(this.id) * 31;
        String activityType = this.activityType;
        result = (result + (activityType != null ? activityType.hashCode() : 0)) * 31;
        String category = this.category;
        result = (result + (category != null ? category.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.categoryId)) * 31;
        String createdAt = this.createdAt;
        result = (result + (createdAt != null ? createdAt.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = (result + Integer.hashCode(this.position)) * 31;
        String preview = this.preview;
        result = (result + (preview != null ? preview.hashCode() : 0)) * 31;
        String updatedAt = this.updatedAt;
        result = (result + (updatedAt != null ? updatedAt.hashCode() : 0)) * 31;
        return Integer.hashCode(this.workoutCount) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TrainingPlanApiModel(id=");
        sb.append(this.id);
        sb.append(", activityType=");
        sb.append(this.activityType);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", preview=");
        sb.append(this.preview);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", workoutCount=");
        sb.append(this.workoutCount);
        sb.append(")");
        return sb.toString();
    }
}
