/*
 * Holds a DailyGoalRepository and a ProfileMapper, each checked for null at construction.
 */
package app.dailygoal.interactor;

import app.data.repository.DailyGoalRepository;
import app.mapper.ProfileMapper;

import kotlin.jvm.internal.Intrinsics;

public final class StepRepositoryMapper {
    public final DailyGoalRepository repository;
    /**
     * Read by StepListMapper.apply, which passes each incoming list to its mapList.
     */
    public final ProfileMapper mapper;

    public StepRepositoryMapper(DailyGoalRepository dailyGoalRepository, ProfileMapper profileMapper) {
        Intrinsics.checkNotNullParameter(dailyGoalRepository, "repository");
        Intrinsics.checkNotNullParameter(profileMapper, "mapper");
        this.repository = dailyGoalRepository;
        this.mapper = profileMapper;
    }
}
