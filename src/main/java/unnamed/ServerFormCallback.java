package unnamed;

/** The profile as the form would save it (the form applied to the opened profile), for the certificate fetch. */
public final class ServerFormCallback implements Action0 {
    private final ProfileConfig form;
    private final ProfileEditorActivity activity;

    public ServerFormCallback(ProfileConfig form, ProfileEditorActivity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return form.applyTo(activity.getInitialConfig());
    }
}
