// Stands in for the Facebook SDK's like-status batch callback: when the batch is done, the controller broadcasts that its object was updated, with the status request's parameters.
package like;

import app.core.holder.ResourceHolder;

import sdk.RequestBatch;

public final class StatusBatchCallback implements RequestBatch.Callback {
    private final ResourceHolder holder;
    private final LikeStatusRequest statusRequest;

    public StatusBatchCallback(ResourceHolder holder, LikeStatusRequest statusRequest) {
        this.holder = holder;
        this.statusRequest = statusRequest;
    }

    @Override
    public void onBatchCompleted(RequestBatch batch) {
        LikeController.broadcastAction((LikeController) this.holder.second, "com.facebook.sdk.LikeActionController.UPDATED", this.statusRequest.request.parameters);
    }
}
