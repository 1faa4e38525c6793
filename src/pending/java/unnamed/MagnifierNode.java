/*
 * Drives a magnifier for a node by creating, moving or dismissing it from updateCenter.
 * setAnchorState stores layout position in offsetState, and getCenterOffset lazily derives the
 * node offset from it. updateCenter combines that offset with the output of sourceCenter. onAttach
 * starts read observation, opens dragChannel and launches a background task, and onDraw pushes a
 * signal into that channel after drawing content. Magnifier size changes are reported through
 * onSizeChange in dp, once per new pixel size.
 */
package unnamed;

import android.view.View;

public final class MagnifierNode extends NodeLink implements DrawingNode, ReadObservingNode, SemanticsProvidingNode, PositionAwareNode {
    public Transform sourceCenter;
    public Transform onSizeChange;
    public float zoom;
    public boolean followPointer;
    public long pointerPosition;
    public float elevation;
    public float cornerRadius;
    public boolean clippingEnabled;
    public MagnifierFactory magnifierStyle;
    public final ObservableState offsetState;
    public ScreenDensity density;
    public View anchorView;
    public MagnifierHandle magnifier;
    public long currentOffset;
    public PixelSize lastSize;
    public DerivedStateImpl centerState;
    public DataSource dragChannel;

    public MagnifierNode(Transform sourceCenter, Transform onSizeChange, MagnifierFactory style) {
        this.sourceCenter = sourceCenter;
        this.onSizeChange = onSizeChange;
        // zoom, elevation and cornerRadius start as NaN and are passed unchanged to the factory
        // and to update.
        this.zoom = Float.NaN;
        this.followPointer = true;
        // packed (NaN, NaN): unspecified
        this.pointerPosition = 9205357640488583168L;
        this.elevation = Float.NaN;
        this.cornerRadius = Float.NaN;
        this.clippingEnabled = true;
        this.magnifierStyle = style;
        this.offsetState = new ObservableState(null, EqualityPolicies.DEFAULT);
        this.currentOffset = 9205357640488583168L;
    }

    @Override
    public final void onAttach() {
        this.setupObservers();
        // Created only here, so onDraw sends nothing before the first attach.
        this.dragChannel = Converter.create(0, null, null, 7);
        // With UNDISPATCHED, BackgroundTask runs in the calling thread up to its first suspension.
        CoroutineLauncher.launch(this.coroutineScope(), null, LaunchMode.UNDISPATCHED, new BackgroundTask(this, null, (byte) 4), 1);
    }

    @Override
    public final void onDetach() {
        MagnifierHandle magnifier = this.magnifier;
        if (magnifier != null) {
            ((MagnifierImpl) magnifier).dismiss();
        }

        // Cleared so that the next updateCenter with a specified center creates a new magnifier
        // rather than updating the dismissed one.
        this.magnifier = null;
    }

    @Override
    public final void onDraw(NodeDrawScope drawScope) {
        drawScope.drawContent();
        SignalSink channel = this.dragChannel;
        if (channel != null) {
            // trySend does not suspend, so drawing never waits on whoever reads the channel.
            channel.trySend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void applySemantics(SemanticsReceiver receiver) {
        receiver.set(MagnifierKeys.POSITION, new MagnifierCallback(this, (byte) 1));
    }

    @Override
    public final void setAnchorState(PositionedLayout anchorState) {
        this.offsetState.setValue(anchorState);
    }

    @Override
    public final void setupObservers() {
        MathUtils.observeReads(this, new MagnifierCallback(this, (byte) 0));
    }

    public final void updateCenter() {
        ScreenDensity density = this.density;
        if (density == null) {
            // Density is taken from the layout node on first use and then cached.
            density = NodeUtils.requireLayoutNode(this).density;
            this.density = density;
        }

        long center = ((InfiniteDuration) this.sourceCenter.invoke(density)).packedValue;
        // The mask 0x7fffffff7fffffffL drops the sign bit of each 32-bit half, so the unspecified
        // pattern matches regardless of sign. Both the source center and the node offset must be
        // specified to show the magnifier.
        if ((center & 0x7fffffff7fffffffL) != 9205357640488583168L && (0x7fffffff7fffffffL & this.getCenterOffset()) != 9205357640488583168L) {
            this.currentOffset = InfiniteDuration.combine(this.getCenterOffset(), center);
            if (this.magnifier == null) {
                this.createMagnifier();
            }

            MagnifierHandle magnifier = this.magnifier;
            if (magnifier != null) {
                magnifier.update(this.currentOffset, 9205357640488583168L, this.zoom);
            }

            this.updateSize();
        } else {
            // Dismisses but keeps the handle, so a later specified center goes through update on
            // it instead of createMagnifier.
            this.currentOffset = 9205357640488583168L;
            MagnifierHandle magnifier = this.magnifier;
            if (magnifier != null) {
                ((MagnifierImpl) magnifier).dismiss();
            }
        }
    }

    /**
     * Dismisses any previous magnifier first, so this node shows at most one. The anchor view and
     * density are resolved once and cached.
     */
    public final void createMagnifier() {
        MagnifierHandle magnifier = this.magnifier;
        if (magnifier != null) {
            ((MagnifierImpl) magnifier).dismiss();
        }

        View anchor = this.anchorView;
        if (anchor == null) {
            anchor = Alignment.localView(this);
        }

        this.anchorView = anchor;
        ScreenDensity density = this.density;
        if (density == null) {
            density = NodeUtils.requireLayoutNode(this).density;
        }

        this.density = density;
        this.magnifier = this.magnifierStyle.create(anchor, this.followPointer, this.pointerPosition, this.elevation, this.cornerRadius, this.clippingEnabled, density, this.zoom);
        this.updateSize();
    }

    public final void updateSize() {
        MagnifierHandle magnifier = this.magnifier;
        if (magnifier != null) {
            ScreenDensity density = this.density;
            if (density != null) {
                MagnifierImpl impl = (MagnifierImpl) magnifier;
                long size = impl.getSize();
                PixelSize lastSize = this.lastSize;
                // Compares packed pixel sizes. lastSize is updated even when onSizeChange is null,
                // so a callback set later only hears of the next change.
                if (lastSize == null || size != lastSize.packedValue) {
                    Transform onSizeChange = this.onSizeChange;
                    if (onSizeChange != null) {
                        long dpSize = density.toDpSize(SizeUtils.toSize(impl.getSize()));
                        onSizeChange.invoke(new DpSizeValue(dpSize));
                    }

                    this.lastSize = new PixelSize(impl.getSize());
                }
            }
        }
    }

    public final long getCenterOffset() {
        DerivedStateImpl centerState = this.centerState;
        // Built once on first call and reused for every later read.
        if (centerState == null) {
            centerState = DerivedValues.derivedOf(new MagnifierCallback(this, (byte) 2));
            this.centerState = centerState;
        }

        return ((InfiniteDuration) centerState.getValue()).packedValue;
    }
}
