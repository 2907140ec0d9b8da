// Stands in for the app's contact-upload endpoint on its server, which can't be had: it keeps the contacts it receives.
package upload;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ContactUploadApi {
    /** Name and number of each contact received. */
    public static final List<String[]> received = new CopyOnWriteArrayList<>();

    public static void upload(List<String[]> contacts) {
        received.addAll(contacts);
    }
}
