/*
 * An immutable value object that holds one session description: its type, input and output
 * configurations, executor, state callback, template id and parameters. The constructor only
 * stores what it is given. equals, hashCode and toString cover every field in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class SessionConfigData {
    /**
     * May be null. equals and hashCode handle it null-tolerantly, and a null list hashes as 0.
     */
    public final List inputConfigurations;
    public final int sessionTemplateId;
    public final Executor executor;
    public final ArrayList outputConfigurations;
    public final e90 stateCallback;
    public final int sessionType;
    public final Map sessionParameters;

    public SessionConfigData(int sessionType, ArrayList inputConfigurations, ArrayList outputs, Executor executor, e90 stateCallback, int sessionTemplateId, Map map) {
        // Calling getClass on executor throws a NullPointerException when it is null. None of the
        // other arguments is checked.
        executor.getClass();
        this.sessionType = sessionType;
        this.inputConfigurations = inputConfigurations;
        this.outputConfigurations = outputs;
        this.executor = executor;
        this.stateCallback = stateCallback;
        this.sessionTemplateId = sessionTemplateId;
        this.sessionParameters = map;
    }

    public final boolean equals(Object obj) {
        SessionConfigData sessionConfiguration;
        if (this != obj) {
            if (!(obj instanceof SessionConfigData)) {
                return false;
            }
            sessionConfiguration = (SessionConfigData) obj;
            if (this.sessionType != sessionConfiguration.sessionType) {
                return false;
            }
            // Inputs and executor go through the null-tolerant Equality helper, while outputs are
            // compared with their own equals.
            if (!Equality.areEqual(this.inputConfigurations, sessionConfiguration.inputConfigurations) || !this.outputConfigurations.equals(sessionConfiguration.outputConfigurations) || !Equality.areEqual(this.executor, sessionConfiguration.executor)) {
                return false;
            }
            // The state callback is compared by reference, so two distinct callback objects make
            // the configs unequal even if those objects would compare equal.
            if (this.stateCallback != sessionConfiguration.stateCallback) {
                return false;
            }
            // Template ids compare as ints. Parameters use Map.equals, so map entries are
            // compared, not the map's identity.
            if (this.sessionTemplateId != sessionConfiguration.sessionTemplateId || !this.sessionParameters.equals(sessionConfiguration.sessionParameters)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int hashCode() {
        // Builds the hash as a chain that multiplies by 31 at each step: type first, then inputs
        // (0 when null), outputs, executor, callback, template id and parameters. The result is
        // multiplied by 31 once more at the end. stateCallback and sessionParameters must be
        // non-null here, or hashCode throws.
        int hashCode = Integer.hashCode(this.sessionType) * 31;
        List list = this.inputConfigurations;
        return (this.sessionParameters.hashCode() + DataClassHelpers.hashInt(this.sessionTemplateId, (this.stateCallback.hashCode() + ((this.executor.hashCode() + ((this.outputConfigurations.hashCode() + ((hashCode + (list == null ? 0 : list.hashCode())) * 31)) * 31)) * 31)) * 31, 31)) * 31;
    }

    public final String toString() {
        // The trailing sessionColorSpace=null is fixed text, and no field backs it.
        return "SessionConfigData(sessionType=" + this.sessionType + ", inputConfiguration=" + this.inputConfigurations + ", outputConfigurations=" + this.outputConfigurations + ", executor=" + this.executor + ", stateCallback=" + this.stateCallback + ", sessionTemplateId=" + this.sessionTemplateId + ", sessionParameters=" + this.sessionParameters + ", sessionColorSpace=null)";
    }
}
