/*
 * A function reference that passes each Difficulty it receives to the bound FeedbackListener's
 * onDifficultyChanged and returns Unit. Its shape fits the selection callback that
 * DifficultyOptionsView takes.
 */
package app.feedback.adapter;

import app.feedback2.Difficulty;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class DifficultySelectedFunction extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object o) {
        Difficulty option = (Difficulty) o;
        ((FeedbackAdapter.FeedbackListener) receiver).onDifficultyChanged(option);
        return Unit.INSTANCE;
    }

    public DifficultySelectedFunction(FeedbackAdapter.FeedbackListener receiver) {
        // The name and descriptor given here are reference metadata only; invoke calls
        // onDifficultyChanged on the receiver directly.
        super(1, receiver, FeedbackAdapter.FeedbackListener.class, "onDifficultySelected", "onDifficultySelected(Ltech/torravel/running/domain/model/feedback/FeedbackDifficultyOption;)V", 0);
    }
}
