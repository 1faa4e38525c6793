/*
 * Holds nine option lists in final fields and gives them value semantics: equals compares every
 * list pairwise, hashCode folds all nine in declaration order, and toString prints each one by
 * name. The constructor stores the lists as passed, so an instance shares them with whoever built
 * it.
 */
package unnamed;

import java.util.List;

public final class FieldOptions {
    public final List networkOptions;
    public final List tcpHeaderOptions;
    public final List kcpHeaderOptions;
    public final List grpcModeOptions;
    public final List xhttpModeOptions;
    public final List streamSecurityOptions;
    public final List uTlsOptions;
    public final List alpnOptions;
    public final List browserDialerOptions;

    /**
     * Nothing is checked for null, so a null list makes equals throw NullPointerException once the
     * chain reaches it.
     */
    public FieldOptions(List networkOptions, List tcpHeaderOptions, List kcpHeaderOptions, List grpcModeOptions, List xhttpModeOptions, List streamSecurityOptions, List uTlsOptions, List alpnOptions, List browserDialerOptions) {
        this.networkOptions = networkOptions;
        this.tcpHeaderOptions = tcpHeaderOptions;
        this.kcpHeaderOptions = kcpHeaderOptions;
        this.grpcModeOptions = grpcModeOptions;
        this.xhttpModeOptions = xhttpModeOptions;
        this.streamSecurityOptions = streamSecurityOptions;
        this.uTlsOptions = uTlsOptions;
        this.alpnOptions = alpnOptions;
        this.browserDialerOptions = browserDialerOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FieldOptions) {
                FieldOptions fieldOptions = (FieldOptions) obj;
                // Lists are compared in declaration order and the chain stops at the first unequal
                // pair; under the List contract, two lists match only with equal elements in the
                // same order.
                if (this.networkOptions.equals(fieldOptions.networkOptions) && this.tcpHeaderOptions.equals(fieldOptions.tcpHeaderOptions) && this.kcpHeaderOptions.equals(fieldOptions.kcpHeaderOptions) && this.grpcModeOptions.equals(fieldOptions.grpcModeOptions) && this.xhttpModeOptions.equals(fieldOptions.xhttpModeOptions) && this.streamSecurityOptions.equals(fieldOptions.streamSecurityOptions) && this.uTlsOptions.equals(fieldOptions.uTlsOptions) && this.alpnOptions.equals(fieldOptions.alpnOptions) && this.browserDialerOptions.equals(fieldOptions.browserDialerOptions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from networkOptions' hash times 31, then feeds the running value, the multiplier
        // 31 and each next list from tcpHeaderOptions to alpnOptions through
        // DataClassHelpers.hashObject; reordering these calls changes every hash.
        int hash = DataClassHelpers.hashObject(DataClassHelpers.hashObject(DataClassHelpers.hashObject(DataClassHelpers.hashObject(DataClassHelpers.hashObject(DataClassHelpers.hashObject(DataClassHelpers.hashObject(this.networkOptions.hashCode() * 31, 31, this.tcpHeaderOptions), 31, this.kcpHeaderOptions), 31, this.grpcModeOptions), 31, this.xhttpModeOptions), 31, this.streamSecurityOptions), 31, this.uTlsOptions), 31, this.alpnOptions);
        // browserDialerOptions' hash is added last, without the 31 multiplier.
        return this.browserDialerOptions.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "FieldOptions(networkOptions=" + this.networkOptions + ", tcpHeaderOptions=" + this.tcpHeaderOptions + ", kcpHeaderOptions=" + this.kcpHeaderOptions + ", grpcModeOptions=" + this.grpcModeOptions + ", xhttpModeOptions=" + this.xhttpModeOptions + ", streamSecurityOptions=" + this.streamSecurityOptions + ", uTlsOptions=" + this.uTlsOptions + ", alpnOptions=" + this.alpnOptions + ", browserDialerOptions=" + this.browserDialerOptions + ")";
    }
}
