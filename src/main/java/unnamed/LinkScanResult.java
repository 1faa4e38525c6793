package unnamed;

import java.util.List;

/**
 * What ProxyLinkParser.collectHosts found in a pasted text: how many lines were proxy share links
 * (skipped), whether any subscription line used plain http, and the subscription hosts in
 * first-seen order.
 */
public final class LinkScanResult {
    public final int skipped;
    public final boolean hasHttp;
    public final List hosts;

    public LinkScanResult(int skipped, boolean hasHttp, List hosts) {
        this.skipped = skipped;
        this.hasHttp = hasHttp;
        this.hosts = hosts;
    }
}
