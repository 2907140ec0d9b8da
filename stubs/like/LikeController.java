// Stands in for the Facebook SDK's like controller (not rebuilt, no server): the liked object and the broadcasts about it.
package like;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class LikeController {
    public final Context context;
    public final String objectId;
    public final String objectType;

    public LikeController(Context context, String objectId, String objectType) {
        this.context = context;
        this.objectId = objectId;
        this.objectType = objectType;
    }

    public static void broadcastAction(LikeController controller, String action, Bundle extras) {
        Intent intent = new Intent(action);
        if (extras != null) {
            intent.putExtras(extras);
        }
        controller.context.sendBroadcast(intent);
    }
}
