// Stands in for the Facebook SDK's like-action callback: told when the liked object is ready to be asked about.
package like;

public interface LikeActionCallback {
    void onObjectReady();
}
