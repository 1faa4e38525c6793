/*
 * Resumption record for UpdateInstaller.startUpdate: w stores the delivered result, sets the top
 * bit of state and calls owner.startUpdate again with null and this.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileContinuation extends fl0 {

    public Context    context;
    public File       file;
    public UpdateStorage storage;
    public Object     result;
    public int        state;
    public final UpdateInstaller owner;

    public FileContinuation(UpdateInstaller owner, fl0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        return this.owner.startUpdate(null, this);
    }
}
