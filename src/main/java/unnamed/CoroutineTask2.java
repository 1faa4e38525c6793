package unnamed;

import android.net.ConnectivityManager;

import androidx.work.impl.WorkDatabase;

import com.belvetec.ang.ui.server.ServerHttpActivity;
import com.belvetec.ang.ui.server.ServerHysteria2Activity;
import com.belvetec.ang.ui.server.ServerSocksActivity;
import com.belvetec.ang.ui.server.ServerWireguardActivity;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One Callback2 type serves many tasks. taskId picks the branch in run(), and receiver and
 * argument are cast to the types that branch expects, so a mismatched pair fails with
 * ClassCastException. Ids without their own case, including negative ones, go to the last branch.
 */
public final class CoroutineTask2 implements Callback2
{
    public final byte taskId;
    public final Object receiver;
    public final Object argument;

    public CoroutineTask2( Object receiver,  Object argument, byte taskId )
    {
        this.taskId = taskId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke()
    {
        byte b = this.taskId;
        float f = 0.0F;
        int i = 0;
        
        Stream[] streams = null;
        Object obj = null;
        
        switch ( b ) {
            case 0:
            {
                ProcessTask task = (ProcessTask) this.receiver;
                Settings newSettings = (Settings) this.argument;
                
                ValueBox box = new ValueBox();
                Connection connection = (Connection) task.owner;
                boolean _needsRead = true;
                long l = 0;
                
                // Merge the incoming settings into the current ones, publish them and acknowledge them.
                synchronized ( connection.writer ) {
                    // The connection lock is taken inside the writer lock. Concurrent merges
                    // therefore write their settings frames in the order the merges are applied.
                    synchronized ( connection ) {
                        Settings previous = connection.remoteSettings;
                        Settings merged = new Settings();
                        previous.getClass();
                        // Only keys 0 to 9 are considered. Previous values are copied first and
                        // incoming ones second, so an incoming value wins when both set the same
                        // key.
                        for ( int i1 = 0; i1 < 10; i1++ ) {
                            if ( ( 1 << i1 & previous.mask ) != 0 ) {
                                merged.set( i1, previous.values[ i1 ] );
                            }
                        }
                        for ( int i1 = 0; i1 < 10; i1++ ) {
                            if ( ( 1 << i1 & newSettings.mask ) != 0 ) {
                                merged.set( i1, newSettings.values[ i1 ] );
                            }
                        }
                        
                        box.value = merged;
                        
                        // This is the change in size between the merged and previous settings. For
                        // example, 65535 to 131072 gives 65537, which is later added to every open
                        // stream's bytesWindow. A shrink gives a negative delta.
                        l = (long) merged.size() - previous.size();
                        
                        
                        // Streams are snapshotted under the lock only when the size changed and at
                        // least one stream is open. The per-stream update runs after both locks
                        // are released.
                        if ( l != 0L && !connection.streams.isEmpty() ) {
                            streams = (Stream[]) connection.streams.values().toArray( new Stream[ 0 ] );
                            _needsRead = false;
                            obj = streams;
                        }
                        
                        Settings  applied = (Settings) box.value;
                        applied.getClass();
                        connection.remoteSettings = applied;
                        
                        // The listener is called asynchronously on the connection executor,
                        // through case 1, with the merged settings held in box.
                        TaskRunner.execute( connection.executor, connection.name + " onSettings", 0L, new CoroutineTask2( connection, box, (byte) 1 ), 6 );
                    }
                    try {
                        connection.writer.settings( (Settings) box.value );
                    } catch ( IOException iOException ) {
                        // A failed write closes the whole connection, with PROTOCOL_ERROR passed
                        // as both codes.
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connection.close( errorCode, errorCode, iOException );
                    }
                }
                
                
                // This is reached with a snapshot only. Otherwise streams is still null.
                if ( !_needsRead ) {
                    int length = streams.length;
                    for ( ; i < length; i++ ) {
                        Stream stream = streams[ i ];
                        synchronized ( stream ) {
                            // Each stream is adjusted under its own lock. Only growth wakes
                            // waiting threads; a shrink notifies no one.
                            stream.bytesWindow += l;
                            if ( l > 0L ) {
                                stream.notifyAll();
                            }
                        }
                    }
                }
                
                return Unit.INSTANCE;
            }
            case 1:
            {
                Connection connection = (Connection) this.receiver;
                ValueBox box = (ValueBox) this.argument;
                
                connection.listener.onSettings( connection, (Settings) box.value );
                
                return Unit.INSTANCE;
            }
            case 2:
            {
                NodeOwner owner = (NodeOwner) this.receiver;
                ValueBox box = (ValueBox) this.argument;
                
                NodeChain loader = owner.nodes;
                // The head's aggregate flags let the whole walk be skipped when no node carries
                // flag 8.
                if ( ( ( (NodeLink) loader.head ).aggregateMask & 8 ) != 0 ) {
                    // The walk goes from the tail toward the head through parentNode. It visits
                    // each node with flag 8 together with its flagged descendants.
                    for ( NodeLink node = (ModifierChild) loader.tail; node != null; node = node.parentNode ) {
                        if ( ( node.kindMask & 8 ) != 0 ) {
                            
                            NodeList   pending   = null;
                            NodeLink   current   = node;
                            while ( current != null ) {
                                
                                // A clearing node starts a fresh PointerState in box, and a
                                // merging node marks the current one as merged. The node then
                                // applies itself to whatever box holds.
                                if ( current instanceof PointerInputNode ) {
                                    PointerInputNode pointerNode = (PointerInputNode) current;
                                    if ( pointerNode.clearsState() ) {
                                        PointerState state = new PointerState();
                                        box.value = state;
                                        state.cleared = true;
                                    }
                                    if ( pointerNode.mergesState() ) {
                                        ( (PointerState) box.value ).merged = true;
                                    }
                                    pointerNode.applyTo( (ResultListener) box.value );
                                } else if ( ( current.kindMask & 8 ) != 0 && current instanceof ChildNodeContainer ) {
                                    NodeLink child = ( (ChildNodeContainer) current ).child;
                                    int count = 0;
                                    while ( child != null ) {
                                        if ( ( child.kindMask & 8 ) != 0 ) {
                                            
                                            // A single flagged child is followed directly, without
                                            // allocating a list. Once a second one appears,
                                            // current and every further flagged child go to
                                            // pending (initial capacity 16). They are then taken
                                            // back one at a time by nextNode.
                                            if ( ++count == 1 ) {
                                                current = child;
                                            } else {
                                                if ( pending == null ) {
                                                    pending = new NodeList( 0, new NodeLink[ 16 ] );
                                                }
                                                if ( current != null ) {
                                                    pending.add( current );
                                                    current = null;
                                                }
                                                pending.add( child );
                                            }
                                        }
                                        child = child.nextNode;
                                    }
                                    if ( count == 1 ) {
                                        continue;
                                    }
                                }
                                current = NodeUtils.popNode( pending );
                            }
                            
                        }
                    }
                }
                
                return Unit.INSTANCE;
            }
            case 3:
            {
                DerivedStateImpl derived = (DerivedStateImpl) this.receiver;
                PrimaryHost        host = (PrimaryHost) this.argument;
                
                PrimaryModel value = (PrimaryModel) derived.getValue();
                ModelBinding binding = new ModelBinding( (BindingContext) host.scope.contextState.getValue(), value );
                return new PrimaryController( host, value, binding );
            }
            case 4:
            {
                DerivedStateImpl derived = (DerivedStateImpl) this.receiver;
                SecondaryHost host = (SecondaryHost) this.argument;
                
                SecondaryModel value = (SecondaryModel) derived.getValue();
                ModelBinding binding = new ModelBinding( (BindingContext) host.scope.contextState.getValue(), value );
                return new SecondaryController( host, value, binding );
            }
            case 5:
            {
                EntrySource source = (EntrySource) this.receiver;
                EntryTarget target = (EntryTarget) this.argument;
                return new EntryLink( source, LinkMode.PRIMARY, target );
            }
            case 6:
            {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                LaunchTarget target = (LaunchTarget) this.argument;
                                
                BuildersKt.launch( scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new LaunchTargetBlock( target, null, (byte) 0 ) );
                
                return Unit.INSTANCE;
            }
            case 7:
            {
                Function1 callback = (Function1) this.receiver;
                ResultHolder  holder = (ResultHolder) this.argument;

                callback.invoke( holder.value );

                return Unit.INSTANCE;
            }
            case 8:
            {
                Function1 callback = (Function1) this.receiver;
                SelectedEntry  entry = (SelectedEntry) this.argument;
                
                callback.invoke( entry );
                
                return Unit.INSTANCE;
            }
            case 9:
            {
                Function1 callback = (Function1) this.receiver;
                Object obj2 = this.argument;
                
                callback.invoke( obj2 );
                
                return Unit.INSTANCE;
            }
            case 10:
            {
                BorderSpec spec = (BorderSpec) this.receiver;
                CoroutineScope scope = (CoroutineScope) this.argument;
                SheetValue sheetValue = SheetValue.PartiallyExpanded;
                
                if ( (Boolean) ( (Function1) spec.sheetState.confirmValueChange ).invoke( sheetValue ) ) {
                    
                    // The launch happens only if the sheet's confirmValueChange accepts
                    // PartiallyExpanded. true is returned either way.
                    BuildersKt.launch( scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock3( spec, null, (byte) 7 ) );
                    
                }
                return Boolean.TRUE;
            }
            case 11:
            {
                ProgressTracker tracker = (ProgressTracker) this.receiver;
                float start = ( (ProgressBarController) this.argument ).startValue();
                // This is the fraction of the way from start down to 0, clamped to [0, 1]. With
                // start 100 and progress 40 it is (40 - 100) / (0 - 100) = 0.6.
                return ComposeUtils.coerceInFloat( ( tracker.progress.currentValue() - start ) / ( 0.0F - start ), 0.0F, 1.0F );
            }
            case 12:
            {
                SelectionUtils  holder  = (SelectionUtils) this.receiver;
                IdleCallback callback = (IdleCallback) this.argument;
                
                // The idle callback fires only when the counter reads zero at this moment.
                if ( ( (AtomicCounter) holder.counter ).get() == 0 ) {
                    callback.onIdle();
                }
                return Unit.INSTANCE;
            }
            case 13:
            {
                ( (CallbackHolder) this.receiver ).callback = (Function2) this.argument;
                return Unit.INSTANCE;
            }
            case 14:
            {
                CacheEntry entry = (CacheEntry) this.receiver;
                ObserverRegistry registry = (ObserverRegistry) this.argument;
                
                Object[] elements = entry.elements;
                long[] metadata = entry.metadata;
                
                // Visit every occupied slot: each metadata byte below 0x80 marks a full slot.
                int i1 = metadata.length - 2;
                // i1 is the index of the last metadata word scanned. With fewer than two words,
                // nothing is visited.
                if ( i1 >= 0 ) {
                    for (int i2 = 0; ; i2++) {
                        long l = metadata[ i2 ];
                        // Words whose masked test equals the constant are skipped without looking
                        // at their bytes.
                        if ( ( ~l << 7 & l & -9187201950435737472L ) != -9187201950435737472L ) {
                            // A word normally covers 8 slots, but the last word scanned covers 7.
                            // With i1 = 1, word 0 reads 8 slots and word 1 reads 7, after which
                            // the loop stops.
                            int i3 = 8 - ( ~(i2 - i1) >>> 31 );
                            for ( int i4 = 0; i4 < i3; i4++ ) {
                                if ( ( 255 & l ) < 128 ) {
                                    // The slot index is the word index times 8 plus the byte
                                    // position, since each word holds 8 one-byte entries.
                                    registry.observe(elements[ (i2 << 3) + i4 ]);
                                }
                                l >>= 8;
                            }
                            if ( i3 != 8 ) {
                              break;
                            }
                        }
                        if ( i2 == i1 ) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 15:
            {
                MutableState state = (MutableState) this.receiver;
                Animatable animatable = (Animatable) this.argument;
                if ( state.getValue() == LifecycleState.RESUMED ) {
                    // The animated value is reported only while the state is RESUMED. Otherwise 0
                    // is returned.
                    return ((Number) ( animatable.animationState.X ).getValue()).floatValue();
                }
                return f;
            }
            case 16:
            {
                ValueBox box = (ValueBox) this.receiver;
                SelectableStaticTextModifier  modifier = (SelectableStaticTextModifier) this.argument;

                box.value = NodeLocals.currentValueOf( modifier, LocalKeys.defaultKey );

                return Unit.INSTANCE;
            }
            case 17:
            {
                SurfaceHost host = (SurfaceHost) this.receiver;
                long position = ( (PointerPosition) ( (MutableState) this.argument ).getValue() ).packedValue;
                
                TextPointer selection = host.selection();
                // Packed value of an unspecified position.
                long l = 9205357640488583168L;
                if ( selection != null ) {
                    Handle handle = host.draggingHandle();
                    int i1;
                    // With no selection or no dragged handle, the unspecified position is kept.
                    // Mapped value 1 resolves against the selection start, and 2 against its end.
                    if ( handle == null ) {
                        i1 = -1;
                    } else {
                        i1 = Mapping.$SwitchMap$unnamed$Handle[ handle.ordinal() ];
                    }
                    if ( i1 != -1 ) {
                        if ( i1 != 1 ) {
                            if ( i1 != 2 ) {
                                if ( i1 != 3 ) {
                                    UnreachableBranch.noWhenBranchMatched();
                                    return obj;
                                }
                                Failures.illegalState( "SelectionContainer does not support cursor" );
                                return obj;
                            }
                            l = Renderer.resolvePosition(host, position, selection.end);
                        } else {
                            l = Renderer.resolvePosition(host, position, selection.start);
                        }
                    }
                }

                return new PackedOffset(l);
            }
            case 18:
            {
                ProfileEditorActivity serverHttpActivity = (ServerHttpActivity) this.receiver;
                ProfileConfig profileConfig = (ProfileConfig) this.argument;
                
                int i1 = ServerHttpActivity.$stable;
                serverHttpActivity.saveProfile(profileConfig);
                return Unit.INSTANCE;
            }
            case 19:
            {
                ProfileEditorActivity serverHttpActivity = (ServerHysteria2Activity) this.receiver;
                ProfileConfig profileConfig = (ProfileConfig) this.argument;
                
                serverHttpActivity.saveProfile(profileConfig);
                return Unit.INSTANCE;
                
            }
            case 20:
            {
                ProfileEditorActivity serverHttpActivity = (ServerSocksActivity) this.receiver;
                ProfileConfig profileConfig = (ProfileConfig) this.argument;
                
                serverHttpActivity.saveProfile(profileConfig);
                return Unit.INSTANCE;
            }
            case 21:
            {
                ProfileEditorActivity serverHttpActivity = (ServerWireguardActivity) this.receiver;
                ProfileConfig profileConfig = (ProfileConfig) this.argument;
                
                serverHttpActivity.saveProfile(profileConfig);
                return Unit.INSTANCE;
            }
            case 22:
            {
                NetworkListener listener = (NetworkListener) this.receiver;
                ConnectivityManager manager = (ConnectivityManager) this.argument;
                
                synchronized ( NetworkState.lock ) {
                    Map listeners = NetworkState.listeners;
                    // This runs under NetworkState.lock, so removing a listener and deciding
                    // whether the shared callback is still needed cannot interleave with other
                    // changes guarded by that lock. Removing the last listener unregisters the
                    // callback and clears the cached network, capabilities and registration flag.
                    listeners.remove( listener );
                    if ( listeners.isEmpty() ) {
                        LogCenter.get().debug( Level.tag, "NetworkRequestConstraintController unregister shared callback" );
                        manager.unregisterNetworkCallback( NetworkState.sharedCallback );
                        NetworkState.currentCapabilities = null;
                        NetworkState.currentNetwork = null;
                        NetworkState.isRegistered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23:
            {
                ObservedValue value = (ObservedValue) this.receiver;
                Subscription subscription = (Subscription) this.argument;
                
                // This acts only when the value differs from the last one seen. The handler is
                // dispatched first, then the registration is detached. A missing registration or
                // registry is tolerated.
                if ( !Equality.areEqual( value, subscription.lastValue ) ) {
                    CallbackUtils.dispatch( subscription.handler, new PendingAction( value, (byte) 15 ) );
                    Registration registration = subscription.registration;
                    if ( registration != null ) {
                        ObserverRegistry registry = registration.registry;
                        if ( registry != null ) {
                            registry.detach( registration, null );
                        }
                    }
                }
                
                return Unit.INSTANCE;
            }
            case 24:
            {
                PendingAction action = (PendingAction) this.receiver;
                WorkDatabase p0 = (WorkDatabase) this.argument;
                return action.invoke( p0 );
            }
            case 25:
            {
                RankInput input = (RankInput) this.receiver;
                List list = (List) this.argument;
                
                RankTable table = Rank.table;
                return Rank.rank( input.values, list );
                
            }
            case 26:
            {
                BillingPlanViewModel viewModel = (BillingPlanViewModel) this.receiver;
                String id = ( (MethodItem) this.argument ).getId();
                id.getClass();
                
                MutableStateFlow state = viewModel.getMutableUiState();
                
                PurchaseUiState $this$updateAndGet$iv;
                Object prevValue$iv;
                PurchaseUiState update;
                // The compare-and-set loop retries with a fresh value until no concurrent update
                // slipped in, so each copy is built from the value it replaces. The id "balance"
                // is not stored while paymentType is Topup; in that case the state is written back
                // unchanged.
                do {
                    prevValue$iv = state.getValue();
                    $this$updateAndGet$iv = (PurchaseUiState) prevValue$iv;
                    if ( $this$updateAndGet$iv.getPaymentKind() != PaymentKind.Topup || !id.equals("balance") ) {
                        $this$updateAndGet$iv = PurchaseUiState.copy($this$updateAndGet$iv, null, null, null, id, null, null, null, null, null, 759);
                    }
                    update = $this$updateAndGet$iv;
                } while ( !state.compareAndSet( prevValue$iv, update ) );
                return Unit.INSTANCE;
            }
            case 27:
            {
                BillingPlanViewModel viewModel = (BillingPlanViewModel) this.receiver;
                Callback2 callback = (Callback2) this.argument;
                
                MutableStateFlow state = viewModel.getMutableUiState();
                Object value;
                Object next;
                do {
                    value = state.getValue();
                    next = PurchaseUiState.copy( (PurchaseUiState) value, LoadStatus.Ready, null, null, null, PaymentKind.Plan, null, null, null, null, 622);
                } while ( !state.compareAndSet( value, next ) );
                // This runs only after the new state has been committed.
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 28:
            {
                BillingPlanViewModel viewModel = (BillingPlanViewModel) this.receiver;
                String id = ( (PlanItem) this.argument ).getId();
                id.getClass();
                
                MutableStateFlow state = viewModel.getMutableUiState();
                Object value;
                Object next;
                do {
                    value = state.getValue();
                    next = PurchaseUiState.copy( (PurchaseUiState) value, null, null, id, null, PaymentKind.Plan, null, null, null, null, 619);
                } while ( !state.compareAndSet( value, next ) );
                return Unit.INSTANCE;
            }
            default:
            {
                Integer integer = (Integer) this.receiver;
                Function1 callback = (Function1) this.argument;
                
                // A null receiver is ignored rather than passed to the callback.
                if ( integer != null ) {
                    callback.invoke(integer);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
