/*
 * Adapts a list through the ProfileMapper held by a StepRepositoryMapper, serving as an androidx
 * Function.
 */
package app.dailygoal.interactor;

import androidx.arch.core.util.Function;

import app.mapper.ProfileMapper;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class StepListMapper<I, O> implements Function {
    public final StepRepositoryMapper useCase;

    public StepListMapper(StepRepositoryMapper stepRepositoryMapper) {
        this.useCase = stepRepositoryMapper;
    }

    /**
     * Casts the input to List and throws if it or the mapper is null, then returns mapper.mapList
     * applied to the list.
     */
    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        ProfileMapper profileMapper = this.useCase.mapper;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Objects.requireNonNull(profileMapper);
        Intrinsics.checkNotNullParameter(list, "from");
        return profileMapper.mapList(list);
    }
}
