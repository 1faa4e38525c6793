package unnamed;

import com.belvetec.ang.dto.entities.SubscriptionItem;

/**
 * Validates the edited subscription fields, publishes the three error flags, and passes the item
 * to callback only when all checks pass.
 */
public final class SubscriptionSaveAction implements hh1 {
    public final jh1 callback;
    public final jo2 remarks;
    public final jo2 url;
    public final jo2 allowInsecure;
    public final jo2 autoUpdate;
    public final jo2 updateInterval;
    public final jo2 remarksBlank;
    public final jo2 urlInvalid;
    public final jo2 intervalInvalid;
    public final String subscriptionId;
    public final jo2 userAgent;
    public final jo2 requestHeaders;
    public final jo2 filter;
    public final jo2 enabled;
    public final jo2 prevProfile;
    public final jo2 nextProfile;

    public SubscriptionSaveAction(jh1 callback, jo2 remarks, jo2 url, jo2 allowInsecure, jo2 autoUpdate, jo2 updateInterval, jo2 remarksBlank, jo2 urlInvalid, jo2 intervalInvalid, String subscriptionId, jo2 userAgent, jo2 requestHeaders, jo2 filter, jo2 enabled, jo2 prevProfile, jo2 nextProfile) {
        this.callback = callback;
        this.remarks = remarks;
        this.url = url;
        this.allowInsecure = allowInsecure;
        this.autoUpdate = autoUpdate;
        this.updateInterval = updateInterval;
        this.remarksBlank = remarksBlank;
        this.urlInvalid = urlInvalid;
        this.intervalInvalid = intervalInvalid;
        this.subscriptionId = subscriptionId;
        this.userAgent = userAgent;
        this.requestHeaders = requestHeaders;
        this.filter = filter;
        this.enabled = enabled;
        this.prevProfile = prevProfile;
        this.nextProfile = nextProfile;
    }

    @Override
    public final Object a() {
        jh1 callback = this.callback;
        h14 remarks = this.remarks;
        h14 url = this.url;
        h14 allowInsecure = this.allowInsecure;
        h14 autoUpdate = this.autoUpdate;
        h14 updateInterval = this.updateInterval;
        jo2 remarksBlank = this.remarksBlank;
        jo2 urlInvalid = this.urlInvalid;
        jo2 intervalInvalid = this.intervalInvalid;
        String subscriptionId = this.subscriptionId;
        h14 userAgent = this.userAgent;
        h14 requestHeaders = this.requestHeaders;
        h14 filter = this.filter;
        h14 enabled = this.enabled;
        h14 prevProfile = this.prevProfile;
        h14 nextProfile = this.nextProfile;
        boolean isBlank = h34.u0((String) remarks.getValue());
        boolean rejected = false;
        // An empty URL passes. A non-empty one must pass isValidUrl and, unless allowInsecure is
        // set, isSecure.
        boolean badUrl = ((String) url.getValue()).length() > 0;
        if (badUrl) {
            LogTag logTag = FileHelper.tag;
            if (!FileHelper.isValidUrl((String) url.getValue()) || (!FileHelper.isSecure((String) url.getValue()) && !((Boolean) allowInsecure.getValue()).booleanValue())) {
                rejected = true;
            }
            badUrl = rejected;
        }
        boolean intervalValid = true;
        if (((Boolean) autoUpdate.getValue()).booleanValue()) {
            String intervalText = (String) updateInterval.getValue();
            Long interval = o34.i0(intervalText);
            // An unparsable interval counts as 0, so with autoUpdate on it fails the minimum of
            // 15.
            intervalValid = (interval != null ? interval.longValue() : 0L) >= 15;
        }
        // All three flags are written every time, so earlier errors clear once fixed.
        remarksBlank.setValue(Boolean.valueOf(isBlank));
        urlInvalid.setValue(Boolean.valueOf(badUrl));
        intervalInvalid.setValue(Boolean.valueOf(!intervalValid));
        if (!isBlank && !badUrl && intervalValid) {
            boolean ready = MmkvStore.ready;
            SubscriptionItem subscription = MmkvStore.getSubscription(subscriptionId);
            // An unknown id starts from a fresh item, while an existing one keeps fields not set
            // below.
            if (subscription == null) {
                subscription = new SubscriptionItem(null, null, false, 0L, 0L, false, 0L, null, null, null, false, null, null, 8191, null);
            }
            subscription.setRemarks((String) remarks.getValue());
            subscription.setUrl((String) url.getValue());
            subscription.setUserAgent((String) userAgent.getValue());
            subscription.setRequestHeaders((String) requestHeaders.getValue());
            subscription.setFilter((String) filter.getValue());
            subscription.setEnabled(((Boolean) enabled.getValue()).booleanValue());
            subscription.setAutoUpdate(((Boolean) autoUpdate.getValue()).booleanValue());
            String intervalText = (String) updateInterval.getValue();
            Long interval = o34.i0(intervalText);
            // Only reachable with an unparsable text when autoUpdate is off, and that stores 0.
            subscription.setUpdateInterval(interval != null ? interval.longValue() : 0L);
            subscription.setPrevProfile((String) prevProfile.getValue());
            subscription.setNextProfile((String) nextProfile.getValue());
            subscription.setAllowInsecureUrl(((Boolean) allowInsecure.getValue()).booleanValue());
            callback.j(subscription);
        }
        return bx4.a;
    }
}
