package unnamed;

/** A view's autofill session: the request of what it can fill (PlatformHelpers.fillAutofillValues). */
public final class AutofillSession {
    public final AutofillRequest request = new AutofillRequest();
}
