/*
 * Provides one shared Otto bus for the app and tracks which objects are registered, so repeated
 * register or unregister calls for the same object are skipped instead of reaching Otto twice.
 */
package vn.co.ralvivia.hondacrm.navigator.bus;

import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

public class GlobalBus extends Bus {
    private static GlobalBus sBus;

    private List<Object> registeredObjects = new ArrayList<>();

    public static GlobalBus getBus() {
        if (sBus == null)
            sBus = new GlobalBus();
        return sBus;
    }

    public void register(Object o) {
        if (!registeredObjects.contains(o)) {
            registeredObjects.add(o);
            super.register(o);
        }
    }

    public void unregister(Object o) {
        if (registeredObjects.contains(o)) {
            registeredObjects.remove(o);
            super.unregister(o);
        }
    }
}
