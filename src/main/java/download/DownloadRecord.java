package download;

/**
 * The download whose archive is being unpacked; the unzip job hands it back to its callback
 * unchanged.
 */
public class DownloadRecord {
}
