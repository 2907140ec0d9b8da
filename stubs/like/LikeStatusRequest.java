// Stands in for the Facebook SDK's like-status request: the API request that asks whether the object is liked.
package like;

import android.os.Bundle;

import sdk.ApiRequest;

public final class LikeStatusRequest {
    public final ApiRequest request;

    public LikeStatusRequest(LikeController controller, String objectId, String objectType) {
        Bundle parameters = new Bundle();
        parameters.putString("object", objectId);
        parameters.putString("type", objectType);
        this.request = new ApiRequest("me/og.likes", parameters);
    }
}
