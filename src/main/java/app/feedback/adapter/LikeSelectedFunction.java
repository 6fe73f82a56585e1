/*
 * A function reference that passes each YesNo value it receives to the bound FeedbackListener's
 * onLikeChanged and returns Unit, fitting the callback LikeOptionsView takes.
 */
package app.feedback.adapter;

import app.feedback2.YesNo;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 1}
)
public final class LikeSelectedFunction extends FunctionReference implements Function1 {

    @Override
    public Object invoke(Object o) {
        YesNo option = (YesNo) o;
        ((FeedbackAdapter.FeedbackListener) receiver).onLikeChanged(option);
        return Unit.INSTANCE;
    }

    public LikeSelectedFunction(FeedbackAdapter.FeedbackListener receiver) {
        // The name and descriptor here are reference metadata only; invoke calls onLikeChanged on
        // the receiver directly.
        super(1, receiver, FeedbackAdapter.FeedbackListener.class, "onLikeSelected", "onLikeSelected(Ltech/torravel/running/domain/model/feedback/FeedbackLikeOption;)V", 0);
    }
}
