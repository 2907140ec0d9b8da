// Stands in for the analytics service: counts the events it is asked to record.
package logging;

import java.util.concurrent.atomic.AtomicInteger;

public final class EventLog {
    public static final AtomicInteger recorded = new AtomicInteger();

    public static void record() {
        recorded.incrementAndGet();
    }
}
