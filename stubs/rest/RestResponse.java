// Stands in for the REST library's response: the status code and the converted body, null for an error code.
package rest;

public final class RestResponse {
    public final int code;
    public final Object body;

    public RestResponse(int code, Object body) {
        this.code = code;
        this.body = body;
    }
}
