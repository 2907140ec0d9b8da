// Stands in for the REST library's call: turns a raw HTTP response into a RestResponse with its body converter.
package rest;

import http.HttpResponse;

import java.util.function.Function;

public class RestCall {
    private final Function<String, Object> converter;

    public RestCall(Function<String, Object> converter) {
        this.converter = converter;
    }

    /** A 2xx body goes through the converter, which throws on a body it can't convert; other codes keep no body. */
    public RestResponse parseResponse(HttpResponse response) {
        if (response.code < 200 || response.code >= 300) {
            return new RestResponse(response.code, null);
        }
        return new RestResponse(response.code, this.converter.apply(response.body));
    }
}
