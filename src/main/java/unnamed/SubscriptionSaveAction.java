/*
 * Validates subscription form fields held in MutableState and publishes one error flag per rule.
 * When every rule passes, it copies the fields into a SubscriptionItem and passes that item to
 * callback. The item is the stored one found by subscriptionId, or a fresh one when none is found.
 * invoke returns Unit whether or not anything was saved.
 */
package unnamed;

import com.belvetec.ang.dto.entities.SubscriptionItem;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SubscriptionSaveAction implements Action0 {
    public final Action1 callback;
    public final MutableState remarks;
    public final MutableState url;
    public final MutableState allowInsecure;
    public final MutableState autoUpdate;
    public final MutableState updateInterval;
    public final MutableState remarksBlank;
    public final MutableState urlInvalid;
    public final MutableState intervalInvalid;
    public final String subscriptionId;
    public final MutableState userAgent;
    public final MutableState requestHeaders;
    public final MutableState filter;
    public final MutableState enabled;
    public final MutableState prevProfile;
    public final MutableState nextProfile;

    public SubscriptionSaveAction(Action1 callback, MutableState remarks, MutableState url, MutableState allowInsecure, MutableState autoUpdate, MutableState updateInterval, MutableState remarksBlank, MutableState urlInvalid, MutableState intervalInvalid, String subscriptionId, MutableState userAgent, MutableState requestHeaders, MutableState filter, MutableState enabled, MutableState prevProfile, MutableState nextProfile) {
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
    public final Object invoke() {
        Action1 callback = this.callback;
        MutableState remarks = this.remarks;
        MutableState url = this.url;
        MutableState allowInsecure = this.allowInsecure;
        MutableState autoUpdate = this.autoUpdate;
        MutableState updateInterval = this.updateInterval;
        MutableState remarksBlank = this.remarksBlank;
        MutableState urlInvalid = this.urlInvalid;
        MutableState intervalInvalid = this.intervalInvalid;
        String subscriptionId = this.subscriptionId;
        MutableState userAgent = this.userAgent;
        MutableState requestHeaders = this.requestHeaders;
        MutableState filter = this.filter;
        MutableState enabled = this.enabled;
        MutableState prevProfile = this.prevProfile;
        MutableState nextProfile = this.nextProfile;
        // Remarks made only of whitespace count as blank.
        boolean isBlank = StringsKt.isBlank((String) remarks.getValue());
        boolean rejected = false;
        // An empty URL passes. A non-empty one is flagged when ExternalLinks finds it invalid, or
        // finds it not secure while allowInsecure is off.
        boolean badUrl = ((String) url.getValue()).length() > 0;
        if (badUrl) {
            if (!ExternalLinks.isValidUrl((String) url.getValue()) || (!ExternalLinks.isSecureUrl((String) url.getValue()) && !((Boolean) allowInsecure.getValue()).booleanValue())) {
                rejected = true;
            }
            badUrl = rejected;
        }
        boolean intervalValid = true;
        // The interval is checked only with autoUpdate on, and it must parse as a long of at least
        // 15. Text that does not parse counts as 0, so "10" and "abc" are both flagged while "15"
        // passes.
        if (((Boolean) autoUpdate.getValue()).booleanValue()) {
            String intervalText = (String) updateInterval.getValue();
            Long interval = StringsKt.toLongOrNull(intervalText);
            intervalValid = (interval != null ? interval.longValue() : 0L) >= 15;
        }
        // All three flags are written on every call, so an error shown earlier clears once its
        // field is fixed, even while another rule still fails.
        remarksBlank.setValue(Boolean.valueOf(isBlank));
        urlInvalid.setValue(Boolean.valueOf(badUrl));
        intervalInvalid.setValue(Boolean.valueOf(!intervalValid));
        if (!isBlank && !badUrl && intervalValid) {
            boolean ready = MmkvStore.ready;
            SubscriptionItem subscription = MmkvStore.findSubscription(subscriptionId);
            // With no stored subscription for this id, a new SubscriptionItem is built here and
            // filled the same way as a stored one.
            if (subscription == null) {
                subscription = new SubscriptionItem(null, null, false, 0L, 0L, false, 0L, null, null, null, false, null, null, 8191, null);
            }
            // Every form field overwrites the item's value, empty strings included.
            subscription.setRemarks((String) remarks.getValue());
            subscription.setUrl((String) url.getValue());
            subscription.setUserAgent((String) userAgent.getValue());
            subscription.setRequestHeaders((String) requestHeaders.getValue());
            subscription.setFilter((String) filter.getValue());
            subscription.setEnabled(((Boolean) enabled.getValue()).booleanValue());
            subscription.setAutoUpdate(((Boolean) autoUpdate.getValue()).booleanValue());
            String intervalText = (String) updateInterval.getValue();
            Long interval = StringsKt.toLongOrNull(intervalText);
            // With autoUpdate off the interval was never checked, so non-numeric text is saved as
            // 0.
            subscription.setUpdateInterval(interval != null ? interval.longValue() : 0L);
            subscription.setPrevProfile((String) prevProfile.getValue());
            subscription.setNextProfile((String) nextProfile.getValue());
            subscription.setAllowInsecureUrl(((Boolean) allowInsecure.getValue()).booleanValue());
            // callback receives the filled item; nothing in this method writes it to MmkvStore.
            callback.invoke(subscription);
        }
        return Unit.INSTANCE;
    }
}
