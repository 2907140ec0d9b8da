// Stands in for the HTTP client's callback: told the raw response, or the transport failure.
package http;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(HttpCall call, IOException exception);

    void onResponse(HttpCall call, HttpResponse response);
}
