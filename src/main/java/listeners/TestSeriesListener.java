package listeners;

/** The screen behind a list of items; uploads the contacts once the user has accepted. */
public interface TestSeriesListener {
    void triggerContactUpload();
}
