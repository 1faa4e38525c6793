/*
 * Runs one of three actions picked by kind, and the two object fields change role with it. For
 * kind 0 they are a view-model owner and a completion callback, and for kind 1 a value and a state
 * holder to compare with. Otherwise they are two state holders whose values form a ratio.
 */
package unnamed;

/** Lambda whose behaviour is selected by {@code kind}. */
public final class ResetSessionAction extends LambdaBase implements Producer {
    public final byte kind;
    public final Object viewModel;
    public final Object onDone;

    public ResetSessionAction(Object viewModel, Object onDone, byte kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object produce() {
        switch (kind) {
            case 0:
                {
                    // Clears the selection, relaunches the pending work and resets the offsets
                    ViewStateHolder vm = ((ViewStateOwner) viewModel).state;
                    MutableStateRef stateA = vm.selection;
                    TrackedItem activeTrackedA = vm.activeItem();
                    // The active item's position is captured before the offset and selection are
                    // reset, so it survives the reset; with no active item 0 is stored.
                    PositionValue savedPositionB;
                    if (activeTrackedA != null) {
                        long positionB = activeTrackedA.position();
                        savedPositionB = new PositionValue(positionB);
                    } else {
                        savedPositionB = null;
                    }
                    TrackedItem activeTrackedB = vm.activeItem();
                    Integer activeIndexB = activeTrackedB != null ? Integer.valueOf(activeTrackedB.getIndex()) : null;
                    // Only an item with an index copies the current selection into
                    // restoredSelection and launches work at the current position.
                    if (activeIndexB != null) {
                        Object currentScopeModeA = stateA.getValue();
                        vm.restoredSelection.setValue(currentScopeModeA);
                        long currentPositionC = vm.currentPosition();
                        CoroutineLaunchers.launch(vm.scope, null, null,
                                new CoroutineAction(vm, currentPositionC, null), 3);
                    }
                    vm.offset.setValue(new ZeroOffset(0L));
                    stateA.setValue(null);
                    // Preserve the previous position
                    long savedPositionD = (savedPositionB != null) ? savedPositionB.value : 0L;
                    vm.savedPosition.setValue(new PositionValue(savedPositionD));
                    FlowPresenter presenter = vm.presenter;
                    CoroutineLaunchers.launch(presenter.scope, null, null,
                            new PresenterAction(presenter, null, (byte) 1), 3);
                    vm.pendingValue.setValue(null);
                    vm.pendingExtra.setValue(null);
                    ((Producer) onDone).produce();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Object pendingObject = viewModel;
                    ViewStateHolder holder = (ViewStateHolder) onDone;
                    Object confirmedObject = holder.selection.getValue();
                    // Returns a Boolean: whether the value held in viewModel equals the holder's
                    // current selection.
                    return Equality.areEqual(pendingObject, confirmedObject);
                }
            default:
                // Divides the produced number by the second holder's value in thousandths: 500
                // over 2000 gives 500 / 2.0 = 250.0. A zero divisor gives Infinity or NaN rather
                // than an exception.
                return ((((Number) ((Producer) ((MutableStateHolder) viewModel).getValue())
                        .produce()).floatValue()) / (((Number) ((MutableStateHolder) onDone).getValue()).floatValue() / 1000.0F));
        }
    }
}
