// Stands in for the desugaring library's ConcurrentHashMap: the JDK's own under that name.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
