package webview;

/**
 * The shared observer of the product web views' layout, zoom and animation events; the web views
 * only require that it exists.
 */
public final class WebViewObserver {

    public static final WebViewObserver INSTANCE = new WebViewObserver();

    private WebViewObserver() {
    }
}
