// Stands in for the WebView debugging library's record of one WebView: its id and its rect on screen.
package webview;

public final class WebViewInfo {
    public final String id;
    public final Integer left;
    public final Integer top;
    public final Integer right;
    public final Integer bottom;

    public WebViewInfo(String id, Integer left, Integer top, Integer right, Integer bottom) {
        this.id = id;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public String toString() {
        return "WebView " + this.id + " at (" + this.left + ", " + this.top + ", " + this.right + ", " + this.bottom + ")";
    }
}
