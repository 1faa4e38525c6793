package unnamed;

import com.belvetec.ang.enums.NetworkType;

import kotlin.Unit;

/**
 * The change handlers of the editors' common fields: each kind writes the new value into its field
 * of the form (ProfileEditorActivity's basic, network and security sections). Kind 1 writes the
 * gRPC mode, the XHTTP mode or the header type, kind 2 the gRPC authority or the host, kind 3 the
 * gRPC service name or the path, as the network field that shows them.
 * Other names its callers used: ValueListener (its type), FieldAction (ProfileEditActivity).
 */
public final class FormFieldUpdater implements Action1 {
    public final ProfileConfig form;
    public final byte kind;

    public FormFieldUpdater(ProfileConfig form, byte kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ProfileConfig form = this.form;
        boolean grpc = Equality.areEqual(form.network(), NetworkType.GRPC.getType());
        switch (kind) {
            case 0: form.getNetwork().setValue((String) value); break;
            case 1:
                if (grpc) {
                    form.getTransportMode().setValue((String) value);
                } else if (Equality.areEqual(form.network(), NetworkType.XHTTP.getType())) {
                    form.getXhttpMode().setValue((String) value);
                } else {
                    form.getHeaderType().setValue((String) value);
                }
                break;
            case 2: (grpc ? form.getAuthority() : form.getRequestHost()).setValue((String) value); break;
            case 3: (grpc ? form.getServiceName() : form.getPath()).setValue((String) value); break;
            case 4: form.getTransportExtra().setValue((String) value); break;
            case 5: form.getSeed().setValue((String) value); break;
            case 6: form.getUpMbps().setValue((String) value); break;
            case 7: form.getDownMbps().setValue((String) value); break;
            case 8: form.getFinalMask().setValue((String) value); break;
            case 9: form.getBrowserDialer().setValue((String) value); break;
            case 10: form.getSecurity().setValue((String) value); break;
            case 11: form.getShortId().setValue((String) value); break;
            case 12: form.getSpiderX().setValue((String) value); break;
            case 13: form.getMldsa65Verify().setValue((String) value); break;
            case 14: form.getSni().setValue((String) value); break;
            case 15: form.getFingerPrint().setValue((String) value); break;
            case 16: form.getAllowInsecure().setValue((Boolean) value); break;
            case 17: form.getAlpn().setValue((String) value); break;
            case 18: form.getEchConfigList().setValue((String) value); break;
            case 19: form.getVerifyPeerCertByName().setValue((String) value); break;
            case 20: form.getPinnedPeerCert().setValue((String) value); break;
            case 21: form.getRealityPublicKey().setValue((String) value); break;
            case 22: form.getRemarks().setValue((String) value); break;
            case 23: form.getServer().setValue((String) value); break;
            default: form.getServerPort().setValue((String) value); break;
        }
        return Unit.INSTANCE;
    }
}
