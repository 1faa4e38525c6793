/*
 * Immutable record of an id, a name and an isThis flag, compared, hashed and printed by all three
 * fields.
 */
package unnamed;

public final class RemoveAction implements AccountSheet {
    public final int id;
    public final String name;
    public final boolean isThis;

    public RemoveAction(final int id, final String name, final boolean isThis) {
        // A null name fails here with NullPointerException before any field is assigned.
        name.getClass();
        this.id= id;
        this.name= name;
        this.isThis= isThis;
    }

    @Override
    public boolean equals(final Object other$) {
        if (this == other$) {
            return true;
        }
        if (!(other$ instanceof RemoveAction)) {
            return false;
        }
        final RemoveAction other= (RemoveAction) other$;
        if (this.id != other.id) {
            return false;
        }
        if (!Equality.areEqual(this.name, other.name)) {
            return false;
        }
        return (this.isThis == other.isThis);
    }

    @Override
    public int hashCode() {
        // The id's hash is multiplied by 31 before hashString folds in the name. isThis then adds
        // 1231 when true or 1237 when false, with no further multiply.
        int result= Integer.hashCode(id);
        result*= 31;
        result= DataClassHelpers.hashString(this.name, result, 31);
        result+= Boolean.hashCode(isThis);
        return result;
    }

    @Override
    public String toString() {
        return ("Remove(id="+id+", name="+name+", isThis="+isThis+")");
    }
    
}
