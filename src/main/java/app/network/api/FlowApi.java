/*
 * A single suspending GET that fetches the flow and decodes it into a TestaniaFlowApiModel.
 */
package app.network.api;

import app.api.model.TestaniaFlowApiModel;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface FlowApi {

    @GET("get-flow")
    Object getFlow(Continuation<? super TestaniaFlowApiModel> continuation);

}
