/*
 * Suspension state for ConnectionTester.pingProfileWithRetry: its fields keep the progress across
 * suspensions along with the owner to resume.
 */
package unnamed;

import com.belvetec.ang.dto.ConnectionTestResult;

public final class ConnectionTestContinuation extends ContinuationBase {
    public int step;
    public ConnectionTestResult testResult;
    public int retryCount;
    public String remark;
    public String address;
    public int port;
    public Object result;
    public int label;
    public final ConnectionTester owner;

    public ConnectionTestContinuation(ConnectionTester viewModel,
            ContinuationBase completion) {
        super(completion);
        owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the others, then re-enters pingProfileWithRetry
        // with null arguments and this object.
        label |= 0x80000000;
        return owner.pingProfileWithRetry(null, null, this);
    }
}
