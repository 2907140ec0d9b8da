// Stands in for the HTTP client's call: one request sent to a server.
package http;

public class HttpCall {
}
