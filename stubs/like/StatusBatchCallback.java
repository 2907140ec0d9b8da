// Stands in for the Facebook SDK's like-status batch callback: when the batch is done, the controller broadcasts that its object was updated.
package like;

import app.core.holder.ResourceHolder;

import sdk.RequestBatch;

public final class StatusBatchCallback implements RequestBatch.Callback {
    private final ResourceHolder holder;

    public StatusBatchCallback(ResourceHolder holder, LikeStatusRequest statusRequest) {
        this.holder = holder;
    }

    @Override
    public void onBatchCompleted(RequestBatch batch) {
        LikeController.broadcastAction((LikeController) this.holder.second, "com.facebook.sdk.LikeActionController.UPDATED", null);
    }
}
