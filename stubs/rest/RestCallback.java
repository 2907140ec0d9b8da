// Stands in for the REST library's callback: told the parsed response, or what went wrong.
package rest;

public interface RestCallback {
    void onResponse(RestCall call, RestResponse response);

    void onFailure(RestCall call, Throwable throwable);
}
