/*
 * Callback2 with two actions chosen by kind, each casting the stored objects to its own types.
 * Kind 0 refreshes the fields of a bl3 holder and drops its registry entry when the registry or
 * key changed. Any other kind forwards everything to LayoutPlanner.plan and returns its result.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class StateUpdateTask implements Callback2 {
    public final byte kind;
    public final Object host;
    public final Object argA;
    public final Object argB;
    public final Serializable key;
    public final Object extras;
    public final Object values;

    public StateUpdateTask(Object obj, Object obj2, Object obj3, Serializable serializable, Object obj4, Object obj5, byte kind) {
        this.kind = kind;
        this.host = obj;
        this.argA = obj2;
        this.argB = obj3;
        this.key = serializable;
        this.extras = obj4;
        this.values = obj5;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        byte kind = this.kind;
        Object obj = this.values;
        Object obj2 = this.extras;
        Serializable serializable = this.key;
        Object obj3 = this.argB;
        Object obj4 = this.argA;
        Object obj5 = this.host;
        switch (kind) {
            case 0:
                bl3 holder = (bl3) obj5;
                StateSaver saver = (StateSaver) obj4;
                SaveRegistry registry = (SaveRegistry) obj3;
                String str = (String) serializable;
                Object[] inputs = (Object[]) obj;
                SaveRegistry oldRegistry = holder.X;
                boolean z = false;
                // The registry is compared by reference and the key through ex1.l; either
                // difference sets z.
                if (oldRegistry != registry) {
                    holder.X = registry;
                    z = true;
                }
                if (!ex1.l(holder.Y, str)) {
                    holder.Y = str;
                    z = true;
                }
                // W, Z and a0 are overwritten on every call, whether or not anything changed.
                holder.W = saver;
                holder.Z = obj2;
                holder.a0 = inputs;
                RegistryEntry entry = holder.b0;
                // Only when z is set is an existing entry unregistered, cleared and followed by
                // holder.c(), so an unchanged registry and key keep the current entry.
                if (entry != null && z) {
                    ((LocationState) entry).unregister();
                    holder.b0 = null;
                    holder.c();
                }
                return bx4.a;
            default:
                // Here key must be a LinkedHashMap, extras a List and the remaining collections
                // ArrayLists.
                return ((LayoutPlanner) obj5).plan((PlanInput) obj4, (ArrayList) obj3, (LinkedHashMap) serializable, (List) obj2, (ArrayList) obj);
        }
    }
}
