// Stands in for the Facebook SDK's crash shield: a class that has thrown is switched off.
package safety;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class CrashGuard {
    public static final Set<Class> disabledClasses = ConcurrentHashMap.newKeySet();

    public static void handleThrowable(Throwable throwable, Class failedClass) {
        disabledClasses.add(failedClass);
    }
}
