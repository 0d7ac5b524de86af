// Stand-in for an outside event bus library: one registry per application that keeps the objects
// registered with it.
package lib.event.bus;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class EventRegistry {
    private static EventRegistry sInstance;

    private final Set<Object> mRegistered = new LinkedHashSet<>();

    public static synchronized EventRegistry getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new EventRegistry();
        }
        return sInstance;
    }

    public synchronized void register(Object subscriber) {
        mRegistered.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        mRegistered.remove(subscriber);
    }
}
