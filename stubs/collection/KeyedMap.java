// Stands in for Glide's array map under the name the app's build gave it: androidx.collection's ArrayMap.
package collection;

import androidx.collection.ArrayMap;

public class KeyedMap<K, V> extends ArrayMap<K, V> {
    public KeyedMap(int capacity) {
        super(capacity);
    }
}
