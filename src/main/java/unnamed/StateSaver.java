/*
 * Produces a Bundle of saved state from one of three targets, chosen by kind. Kind 0 reads a
 * MainActivity's result registry and stores its request codes, keys, launched keys and pending
 * results under fixed keys. Kind 1 turns a SaveableRegistry's saved map into one parcelable list
 * per key. Any other kind first writes the current values of a SavedValues holder's flows and
 * providers back into it, then bundles its regular map.
 */
package unnamed;

import android.os.Bundle;

import ca.dravefen.funnies.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class StateSaver implements BundleProvider {
    public final Object target;
    public final byte kind;

    public StateSaver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final Bundle saveState() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BaseComponentActivity activity = (MainActivity) target;
                Bundle state = new Bundle();
                ActivityResults results = activity.resultRegistry;

                LinkedHashMap registered = results.keyToCode;
                // Codes and keys come from the same LinkedHashMap in its iteration order, so the
                // two lists line up index by index.
                state.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(registered.values()));
                state.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(registered.keySet()));
                state.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(results.launchedKeys));
                // Pending results go into a new Bundle rather than the registry's own instance.
                state.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(results.pendingResults));
                return state;
            case 1:
                SaveableRegistry registry = (SaveableRegistry) target;
                Map saved = registry.performSave();

                Bundle bundle = new Bundle();

                for (Map.Entry entry : (Set<Map.Entry>) saved.entrySet()) {
                    String key = (String) entry.getKey();
                    List values = (List) entry.getValue();
                    ArrayList arrayList;
                    // An existing ArrayList is passed through as is; other lists are copied
                    // because putParcelableArrayList takes an ArrayList.
                    if (values instanceof ArrayList) {
                        arrayList = (ArrayList) values;
                    } else {
                        arrayList = new ArrayList(values);
                    }
                    bundle.putParcelableArrayList(key, arrayList);
                }

                return bundle;
            default:
                SavedValues handle = (SavedValues) target;

                // Iterates a snapshot made by MapsKt.toMap rather than the live flows map. Each
                // flow's current value is then stored under its key.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) handle.flows).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.put(((StateCell) entry.getValue()).getValue(), key);
                }

                // Providers run after flows, and each provider's saveState result is stored under
                // its key.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.toMap((LinkedHashMap) handle.providers).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.put(((BundleProvider) entry.getValue()).saveState(), key);
                }

                LinkedHashMap regular = (LinkedHashMap) handle.regular;
                KeyValue[] pairs;
                // An empty regular map yields a zero-length array, so bundleOf receives no pairs.
                if (regular.isEmpty()) {
                    pairs = new KeyValue[0];
                } else {
                    ArrayList entries = new ArrayList(regular.size());

                    for (Map.Entry entry : (Set<Map.Entry>) regular.entrySet()) {
                        String key = (String) entry.getKey();
                        entries.add(new KeyValue(key, entry.getValue()));
                    }

                    pairs = (KeyValue[]) entries.toArray(new KeyValue[0]);
                }
                // Each regular entry became a KeyValue in insertion order; the array copy supplies
                // them as bundleOf's arguments.
                return Helpers.bundleOf(Arrays.copyOf(pairs, pairs.length));
        }
    }
}
