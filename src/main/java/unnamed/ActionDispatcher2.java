/*
 * Implements one ActionTarget whose apply method runs one of many unrelated behaviours, chosen by
 * the byte kind and acting on the stored target. Kinds 0 to 28 each have their own branch, and any
 * other kind takes the default drag-offset clamp. The branches cover several areas: binding SQL
 * arguments, building and running a workspec query, validating and saving routing rulesets and
 * subscriptions, importing scanned configs, clamping scroll and drag offsets, copying
 * graphics-layer properties, and tracking observed values. Kinds 17 and 1 work together. Kind 17
 * fills a PooledQuery and then wraps it in a kind-1 dispatcher, which later copies the stored
 * arguments into the real statement.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.impl.WorkDatabase;

import com.belvetec.ang.AngApplication;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.dto.entities.RulesetItem;
import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.ui.main.MainActivity;
import com.belvetec.ang.ui.routing.RoutingEditActivity;
import com.belvetec.ang.ui.shortcut.ScScannerActivity;
import com.belvetec.ang.ui.subscription.SubEditActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import online.lanvetro.ter.R;

/**
 * Shared function object whose behaviour is selected by {@link #kind}.
 */
public final class ActionDispatcher2 implements ActionTarget {

    /**
     * Selects the branch in apply. Any value outside 0 to 28 falls through to the default
     * drag-clamp branch.
     */
    public final byte kind;
    /**
     * Object that the chosen branch casts and acts on. Its required type depends on kind, and a
     * mismatched pair fails with ClassCastException when apply runs.
     */
    public final Object target;

    /**
     * Fixes kind to 26, so the wrapped dispatcher receives the menu data of each context-menu node
     * passed to apply.
     */
    public ActionDispatcher2(ActionDispatcher2 pi, DefaultConstructorMarker marker) {
        this.kind = 26;
        target = pi;
    }

    /**
     * Returns Unit.INSTANCE for side-effect kinds. Validation and lookup kinds return a
     * Boolean, and failure paths return null after reporting.
     */
    @Override
    public final Object apply(Object it) {
        byte b = this.kind;
        // Shared boolean result, false by default. Cases 2, 22 and 28 set it.
        boolean z = false;
        switch (b) {
            case 0:
                // The raw statement is wrapped in a StatementHandle before it is forwarded. The
                // getClass call fails fast with a NullPointerException on a null statement.
                ActionDispatcher2 dispatcher = (ActionDispatcher2) this.target;
                SqlStatement statement = (SqlStatement) it;
                statement.getClass();
                dispatcher.apply(new StatementHandle(statement));
                return Unit.INSTANCE;
            case 1:
                PooledQuery pooledQuery = (PooledQuery) this.target;
                SqlStatement sqlStatement = (SqlStatement) it;
                sqlStatement.getClass();
                // Copies the query's stored arguments into statement positions 1 through argCount
                // inclusive, which are 1-based. The type code in each slot picks the source array:
                // 1 binds null, 2 long, 3 double, 4 string and 5 blob. Any other code binds
                // nothing. For example, argCount 2 with codes 2 and 4 binds a long at position 1
                // and a string at position 2.
                int i = pooledQuery.argCount;
                // An argCount of zero skips binding entirely.
                if (1 <= i) {
                    int i2 = 1;
                    while (true) {
                        int i3 = pooledQuery.argTypes[i2];
                        if (i3 == 1) {
                            sqlStatement.bindNull(i2);
                        } else if (i3 == 2) {
                            sqlStatement.bindLong(pooledQuery.longArgs[i2], i2);
                        } else if (i3 == 3) {
                            sqlStatement.bindDouble(i2, pooledQuery.doubleArgs[i2]);
                        } else if (i3 == 4) {
                            String str = pooledQuery.stringArgs[i2];
                            // A string or blob slot whose value is missing reports an illegal
                            // state and returns null. The remaining positions are then left
                            // unbound.
                            if (str == null) {
                                Errors.illegalState("Required value was null.");
                                return null;
                            }
                            sqlStatement.bindString(i2, str);
                        } else if (i3 == 5) {
                            byte[] bArr = pooledQuery.blobArgs[i2];
                            if (bArr == null) {
                                Errors.illegalState("Required value was null.");
                                return null;
                            }
                            sqlStatement.bindBlob(i2, bArr);
                        }
                        if (i2 == i) {
                            break;
                        }
                        i2++;
                    }
                }
                return Unit.INSTANCE;
            case 2:
                RoutingEditActivity routingEditActivity = (RoutingEditActivity) this.target;
                RulesetItem rulesetItem = (RulesetItem) it;
                int i4 = RoutingEditActivity.stableValue;
                rulesetItem.getClass();
                String remarks = rulesetItem.getRemarks();
                // A ruleset without remarks is rejected with false, and nothing is saved.
                if (remarks == null || remarks.length() == 0) {
                    return false;
                }
                // A new random id is assigned only when the index is negative and the item has no
                // id yet. An edited or already-identified item keeps its id.
                if (routingEditActivity.getIndex() >= 0 || rulesetItem.getId().length() != 0) {
                    z = true;
                }
                if (!z) {
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    rulesetItem.setId(uuid);
                }
                int index = routingEditActivity.getIndex();
                boolean initialized = MmkvStore.ready;
                ArrayList rulesets = MmkvStore.getRoutingRulesets();
                // A missing or empty stored list is replaced with a fresh list, so the new item
                // becomes the first entry.
                if (rulesets == null || rulesets.isEmpty()) {
                    rulesets = new ArrayList();
                }
                // An out-of-range index, including a negative one for a new item, inserts at the
                // front. A valid index replaces that entry. For example, with 5 stored rulesets,
                // index 2 replaces the third entry and index 7 inserts at position 0.
                if (index < 0 || index >= rulesets.size()) {
                    rulesets.add(0, rulesetItem);
                } else {
                    rulesets.set(index, rulesetItem);
                }
                // The list is saved before the toast and finish, so the screen closes only after
                // the change is stored.
                MmkvStore.saveRoutingRulesets(rulesets);
                ToastUtils.show(routingEditActivity, R.string.toast_success);
                routingEditActivity.finish();
                return true;
            case 3:
                FilterHolder filterHolder = (FilterHolder) this.target;
                ItemFilter itemFilter = filterHolder.filter;
                // With no filter set, every item is accepted.
                return Boolean.valueOf(itemFilter == null ? true : itemFilter.accept(it));
            case 4:
                ScScannerActivity scScannerActivity = (ScScannerActivity) this.target;
                String str2 = (String) it;
                int i5 = ScScannerActivity.defaultFlags;
                // A null scan result skips the import, and the activity still finishes at the end
                // of this branch.
                if (str2 != null) {
                    Pair counts = ConfigImporter.importBatch(false, str2, "");
                    int intValue = ((Number) counts.getFirst()).intValue();
                    // Counts as a success if the two returned counts add up to more than zero. For
                    // example, (0, 0) shows the failure toast and (1, 0) shows success.
                    // MainActivity opens in both cases.
                    if (((Number) counts.getSecond()).intValue() + intValue > 0) {
                        ToastUtils.show(scScannerActivity, R.string.toast_success);
                    } else {
                        ToastUtils.showError(scScannerActivity, R.string.toast_failure);
                    }
                    scScannerActivity.startActivity(new Intent(scScannerActivity, MainActivity.class));
                }
                scScannerActivity.finish();
                return Unit.INSTANCE;
            case 5:
                ScrollConsumer scrollConsumer = (ScrollConsumer) this.target;
                float delta = (Float) it;
                OffsetState offsetState = scrollConsumer.offsetState;
                // Candidate offset is the current offset plus the delta plus the fraction carried
                // over from earlier calls.
                float floatValue = offsetState.getCurrent() + delta + scrollConsumer.residual;
                float coerceInFloat = ComposeUtils.coerceInFloat(floatValue, 0.0f, scrollConsumer.limitState.getCurrent());
                boolean z2 = !(floatValue == coerceInFloat);
                float g = coerceInFloat - offsetState.getCurrent();
                // Only whole units are applied to the offset, and the leftover fraction is kept
                // for the next call. For example, with current 10, delta 2.7, residual 0.1 and
                // limit 100: the candidate is 12.8, g is 2.8, the offset becomes 13 and the
                // residual becomes -0.2.
                int round = Math.round(g);
                offsetState.setCurrent(offsetState.getCurrent() + round);
                scrollConsumer.residual = g - ((float) round);
                // a clamped scroll reports only the part that was applied
                return Float.valueOf(z2 ? g : delta);
            case 6:
                OffsetResolver offsetResolver = (OffsetResolver) this.target;
                InfiniteDuration duration = (InfiniteDuration) it;
                // Resolves the incoming value against the resolver's last offset and bounds, then
                // wraps the result in a new InfiniteDuration.
                long resolved = offsetResolver.resolve(offsetResolver.lastOffset, duration.value, offsetResolver.bounds);
                return new InfiniteDuration(resolved);
            case 7:
                DragHandler dragHandler = (DragHandler) this.target;
                InputEvent inputEvent = (InputEvent) it;
                // The event is consumed only when the handler accepts its key. Otherwise it is
                // left for other handlers.
                if (dragHandler.accepts(inputEvent.key)) {
                    inputEvent.consume();
                }
                return Unit.INSTANCE;
            case 8:
                ResourceHolder resourceHolder = (ResourceHolder) this.target;
                ResourceLoader.bind((ResultListener) it, resourceHolder.resource);
                return Unit.INSTANCE;
            case 9:
                MetricsProvider metricsProvider = (MetricsProvider) this.target;
                ((List) it).add((Float) metricsProvider.invoke());
                return true;
            case 10:
                return Boolean.valueOf(((ConditionCheck) this.target).test());
            case 11:
                Set set = (Set) this.target;
                ProfileItem profileItem = (ProfileItem) it;
                profileItem.getClass();
                // Keeps only profiles whose config type is not in the set, so the set lists the
                // types to exclude.
                return Boolean.valueOf(!set.contains(profileItem.getConfigType()));
            case 12:
                ShadowSpec shadowSpec = (ShadowSpec) this.target;
                LayerScope layerScope = (LayerScope) it;
                // The spec's elevation is multiplied by the scope's density before it is set.
                float elevation = layerScope.density.getDensity() * shadowSpec.elevationScale;
                layerScope.setShadowElevation(elevation);
                layerScope.setShape(shadowSpec.shape);
                layerScope.setClip(shadowSpec.clip);
                layerScope.setAmbientShadowColor(shadowSpec.ambientColor);
                layerScope.setSpotShadowColor(shadowSpec.spotColor);
                return Unit.INSTANCE;
            case 13:
                LayerModifier layerModifier = (LayerModifier) this.target;
                LayerScope layerScope2 = (LayerScope) it;
                // Copies every layer property from the modifier. Rotation X and Y, camera
                // distance, compositing mode, blend mode, color filter and render effect are
                // written directly. Each of these sets its own dirty bit only when the value
                // actually changes, so an unchanged value leaves the layer unmarked.
                layerScope2.setScaleX(layerModifier.scaleX);
                layerScope2.setScaleY(layerModifier.scaleY);
                layerScope2.setAlpha(layerModifier.alpha);
                layerScope2.setTranslationX(layerModifier.translationX);
                layerScope2.setTranslationY(layerModifier.translationY);
                layerScope2.setShadowElevation(layerModifier.shadowElevation);
                float f = layerModifier.rotationX;
                if (layerScope2.rotationX != f) {
                    layerScope2.dirtyFlags |= 256;
                    layerScope2.rotationX = f;
                }
                float f2 = layerModifier.rotationY;
                if (layerScope2.rotationY != f2) {
                    layerScope2.dirtyFlags |= 512;
                    layerScope2.rotationY = f2;
                }
                layerScope2.setRotationZ(layerModifier.rotationZ);
                float f3 = layerModifier.cameraDistance;
                if (layerScope2.cameraDistance != f3) {
                    layerScope2.dirtyFlags |= 2048;
                    layerScope2.cameraDistance = f3;
                }
                layerScope2.setTransformOrigin(layerModifier.transformOrigin);
                layerScope2.setShape(layerModifier.shape);
                layerScope2.setClip(layerModifier.clip);
                layerScope2.setAmbientShadowColor(layerModifier.ambientShadowColor);
                layerScope2.setSpotShadowColor(layerModifier.spotShadowColor);
                int i6 = layerModifier.compositingMode;
                if (layerScope2.compositingMode != i6) {
                    layerScope2.dirtyFlags |= 32768;
                    layerScope2.compositingMode = i6;
                }
                int i7 = layerModifier.blendMode;
                if (layerScope2.blendMode != i7) {
                    layerScope2.dirtyFlags |= 524288;
                    layerScope2.blendMode = i7;
                }
                ColorFilterValue colorFilter = layerModifier.colorFilter;
                if (!Equality.areEqual(layerScope2.colorFilter, colorFilter)) {
                    layerScope2.dirtyFlags |= 262144;
                    layerScope2.colorFilter = colorFilter;
                }
                RenderEffectValue renderEffect = layerModifier.renderEffect;
                if (!Equality.areEqual(layerScope2.renderEffect, renderEffect)) {
                    layerScope2.dirtyFlags |= 1048576;
                    layerScope2.renderEffect = renderEffect;
                }
                return Unit.INSTANCE;
            case 14:
                SingleChannelManager singleChannelManager = (SingleChannelManager) this.target;
                ChannelKey channelKey = singleChannelManager.key;
                channelKey.getClass();
                if (!Equality.areEqual(singleChannelManager.key, channelKey)) {
                    Preconditions2.invalidState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // Records watched objects with a small-size shortcut. The first object is held
                // alone in soleObject. The second moves both objects into a new SparseKeys set and
                // clears soleObject. Later objects are added to that set. Invariant: soleObject is
                // null whenever watchSet is non-null.
                SparseKeys e = singleChannelManager.watchSet;
                Object obj2 = singleChannelManager.soleObject;
                if (e == null) {
                    if (obj2 == null) {
                        singleChannelManager.soleObject = it;
                    } else {
                        SparseKeys sparseKeys = SparseKeysDefaults.EMPTY;
                        SparseKeys e2 = new SparseKeys();
                        e2.add(obj2);
                        e2.add(it);
                        singleChannelManager.watchSet = e2;
                        singleChannelManager.soleObject = null;
                    }
                } else {
                    if (obj2 != null) {
                        Preconditions2.invalidState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    e.add(it);
                }
                return Unit.INSTANCE;
            case 15:
                // True only for registrations whose owner equals the target owner.
                return Boolean.valueOf(Equality.areEqual(((ScopeRegistration) it).owner, (ScopeOwner) this.target));
            case 16:
                ObserverRegistry registry = (ObserverRegistry) this.target;
                // Under the registry lock, records the value against the tracker's current scope
                // and token. The per-scope value store is created on first use and registered in
                // scopeValues for that scope.
                synchronized (registry.lock) {
                    ScopeTracker tracker = registry.tracker;
                    tracker.getClass();
                    Object obj3 = tracker.currentScope;
                    // A current scope must be set. If it is missing, the getClass call throws a
                    // NullPointerException.
                    obj3.getClass();
                    int i8 = tracker.currentToken;
                    ObservedValues values = tracker.currentValues;
                    if (values == null) {
                        values = new ObservedValues();
                        tracker.currentValues = values;
                        tracker.scopeValues.set(obj3, values);
                    }
                    tracker.record(it, i8, obj3, values);
                }
                return Unit.INSTANCE;
            case 17:
                EdPoint workQuery = (EdPoint) this.target;
                WorkDatabase workDatabase = (WorkDatabase) it;
                workDatabase.getClass();
                WorkInfoMapper mapper = WorkSpecs.WORK_INFO_MAPPER;
                WorkInfoQueries queries = workDatabase.t();
                ArrayList arrayList = (ArrayList) workQuery.uniqueNames;
                ArrayList arrayList2 = (ArrayList) workQuery.tags;
                ArrayList arrayList3 = (ArrayList) workQuery.ids;
                // Collects the bind arguments in the same order as their placeholders are
                // appended, so the values line up with the SQL.
                ArrayList arrayList4 = new ArrayList();
                StringBuilder sb = new StringBuilder("SELECT * FROM workspec");
                ArrayList arrayList5 = (ArrayList) workQuery.states;
                // The first clause added starts with WHERE, and every later clause starts with
                // AND. For example, with only states and tags given, the SQL reads: SELECT * FROM
                // workspec WHERE state IN (...) AND id IN (SELECT work_spec_id FROM worktag WHERE
                // tag IN (...)); With no filters it is just SELECT * FROM workspec;
                String str3 = " WHERE";
                if (!arrayList5.isEmpty()) {
                    ArrayList arrayList6 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList5, 10));
                    Iterator it2 = arrayList5.iterator();
                    while (it2.hasNext()) {
                        // States are converted to their integer form before binding.
                        arrayList6.add(Integer.valueOf(WorkTypeConverters.stateToInt((WorkState) it2.next())));
                    }
                    sb.append(" WHERE state IN (");
                    SqlUtils.appendPlaceholders(sb, arrayList6.size());
                    sb.append(")");
                    arrayList4.addAll(arrayList6);
                    str3 = " AND";
                }
                if (!arrayList3.isEmpty()) {
                    ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        // Ids are bound as their string form.
                        arrayList7.add(((UUID) it3.next()).toString());
                    }
                    sb.append(str3.concat(" id IN ("));
                    SqlUtils.appendPlaceholders(sb, arrayList3.size());
                    sb.append(")");
                    arrayList4.addAll(arrayList7);
                    str3 = " AND";
                }
                if (!arrayList2.isEmpty()) {
                    sb.append(str3.concat(" id IN (SELECT work_spec_id FROM worktag WHERE tag IN ("));
                    SqlUtils.appendPlaceholders(sb, arrayList2.size());
                    sb.append("))");
                    arrayList4.addAll(arrayList2);
                    str3 = " AND";
                }
                if (!arrayList.isEmpty()) {
                    sb.append(str3.concat(" id IN (SELECT work_spec_id FROM workname WHERE name IN ("));
                    SqlUtils.appendPlaceholders(sb, arrayList.size());
                    sb.append("))");
                    arrayList4.addAll(arrayList);
                }
                String sql = sb.append(";").toString();
                Object[] array = arrayList4.toArray(new Object[0]);
                queries.getClass();
                int length = array != null ? array.length : 0;
                TreeMap pool = PooledQuery.POOL;
                // reuse a pooled query with enough argument slots, or create a new one
                PooledQuery query = null;
                synchronized (pool) {
                    // Takes the pooled query with the smallest capacity that is at least length,
                    // and removes it from the pool so no other caller uses it at the same time.
                    Map.Entry entry = pool.ceilingEntry(length);
                    if (entry != null) {
                        pool.remove(entry.getKey());
                        query = (PooledQuery) entry.getValue();
                        query.getClass();
                        query.sql = sql;
                        query.argCount = length;
                    }
                }
                if (query == null) {
                    query = new PooledQuery(length);
                    query.sql = sql;
                    query.argCount = length;
                }
                // Stores every argument into the query's slot arrays. The kind-1 dispatcher
                // created next copies those slots into the real statement when the query runs.
                ArgumentBinder.bindAll(new BinderAction(query, (byte) 1), array);
                String boundSql = query.sql;
                if (boundSql == null) {
                    Errors.illegalState("Required value was null.");
                }
                ActionDispatcher2 binder = new ActionDispatcher2(query, (byte) 1);
                PreparedQuery preparedQuery = new PreparedQuery(boundSql, binder);
                // Runs the prepared query on the work database, then converts the returned rows to
                // the mapped result list.
                Object result = mapper.convert((List) DatabaseRunner.perform(queries.database, true, false, new QueryAction(boundSql, preparedQuery, queries, (byte) 23)));
                result.getClass();
                return (List) result;
            case 18:
                SubEditActivity subEditActivity = (SubEditActivity) this.target;
                SubscriptionItem subscriptionItem = (SubscriptionItem) it;
                int i9 = SubEditActivity.defaultFlags;
                subscriptionItem.getClass();
                // Validation rules. Remarks are required. A non-empty URL must be valid, and it
                // must be secure unless insecure URLs are explicitly allowed. Auto-update needs an
                // interval of at least 15. For example, interval 10 passes with auto-update off
                // and fails with it on.
                if (TextUtils.isEmpty(subscriptionItem.getRemarks())) {
                    return false;
                }
                if (subscriptionItem.getUrl().length() > 0) {
                    ExternalLinks links = ExternalLinks.INSTANCE;
                    if (!ExternalLinks.isValidUrl(subscriptionItem.getUrl()) || (!ExternalLinks.isSecureUrl(subscriptionItem.getUrl()) && !subscriptionItem.getAllowInsecureUrl())) {
                        return false;
                    }
                }
                if (subscriptionItem.getAutoUpdate() && subscriptionItem.getUpdateInterval() < 15) {
                    return false;
                }
                boolean initialized2 = MmkvStore.ready;
                // The subscription is saved before the update is scheduled. REPLACE swaps out any
                // existing periodic work for this subscription id.
                MmkvStore.saveSubscription(subEditActivity.getSubId(), subscriptionItem);
                String subId = subEditActivity.getSubId();
                AngApplication angApplication = AngApplication.application;
                // The application instance must already be set. Otherwise an
                // uninitialized-property error is thrown.
                if (angApplication == null) {
                    Equality.throwUninitialized("application");
                    throw null;
                }
                subId.getClass();
                AccountManager.scheduleUpdate(angApplication, subId, ExistingPeriodicWorkPolicy.REPLACE);
                PrefChangeTracker.requestRefresh();
                ToastUtils.show(subEditActivity, R.string.toast_success);
                subEditActivity.finish();
                return true;
            case 19:
                ((ResultEvent) it).getClass();
                // The event is only null-checked. A new callback action for the view model is
                // returned.
                return new CallbackAction((PerAppProxyViewModel) this.target, (byte) 15);
            case 20:
                ProxyViewModel proxyViewModel = (ProxyViewModel) this.target;
                LoginPrompt loginPrompt = (LoginPrompt) it;
                MutableStateHolder stateHolder = proxyViewModel.state;
                // Compare-and-set retry loop. It copies the current state with the LoginWaiting
                // screen and the prompt message, and retries if another writer changed the state
                // in between. The pending URL is stored and the open-URL event emitted only after
                // the update succeeds.
                while (true) {
                    Object value = stateHolder.getValue();
                    if (stateHolder.compareAndSet(value, ConnectionStatus2.copy((ConnectionStatus2) value, ScreenState2.LoginWaiting, null, 0L, null, null, null, null, null, false, null,
                            0L, 0L, null, loginPrompt.message, false, false, null, false, null, false, false, 0, null, false, null,
                            false, 0L, null, null, false, false, null, null, null, 0L, -24578, 63))) {
                        String url = loginPrompt.url;
                        proxyViewModel.pendingUrl = url;
                        proxyViewModel.events.emit(new OpenUrlAction(url));
                        return Unit.INSTANCE;
                    }
                }
            case 21:
                ScreenState screenState = (ScreenState) this.target;
                String str7 = (String) it;
                ((NavigationController) screenState.navigator).navigate(NavigationTarget.Support);
                ((ProfileStateHolder) screenState.holder).send("connect", str7);
                return Unit.INSTANCE;
            case 22:
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
                NodeEntry nodeEntry = (NodeEntry) it;
                nodeEntry.getClass();
                String str8 = nodeEntry.id;
                // True only for ids that do not start with "local:" and are present in the map.
                if (!StringHelpers.startsWith(false, str8, "local:") && linkedHashMap.containsKey(str8)) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 23:
                ((ReportViewModel) this.target).setReportAttach((Boolean) it);
                return Unit.INSTANCE;
            case 24:
                Drawable drawable = (Drawable) this.target;
                DrawingScope drawingScope = (DrawingScope) it;
                Metrics0 canvas = drawingScope.getDrawContext().getCanvas();
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32 bits. Both are truncated to int for the bounds. For
                // example, a size of 100.5 by 40 gives bounds (0, 0, 100, 40).
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawingScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawingScope.getSize() & 4294967295L)));
                drawable.draw(CanvasUtils.nativeCanvas(canvas));
                return Unit.INSTANCE;
            case 25:
                ((ActionTarget) it).apply((ActionHost) this.target);
                return Unit.INSTANCE;
            case 26:
                ActionDispatcher2 menuAction = (ActionDispatcher2) this.target;
                TraversableNode valueProvider = (TraversableNode) it;
                // Only ContextMenuNode instances are accepted. Their menu data goes to the wrapped
                // dispatcher and true is returned. Any other node reports an illegal state and
                // yields null.
                if (valueProvider instanceof ContextMenuNode) {
                    menuAction.apply(((ContextMenuNode) valueProvider).menuData);
                    return true;
                }
                Errors.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                return null;
            case 27:
                ServiceLauncher serviceLauncher = (ServiceLauncher) this.target;
                LayoutHandle layoutHandle = (LayoutHandle) it;
                // Missing bounds fall back to BoundsRect.ZERO. The coordinates source, by
                // contrast, must supply a value.
                BoundsRect bounds = (BoundsRect) serviceLauncher.layoutState.bounds.getValue();
                if (bounds == null) {
                    bounds = BoundsRect.ZERO;
                }
                LayoutHandle coordinates = serviceLauncher.coordinatesSource.current();
                if (coordinates != null) {
                    return NodeUtils.localBounds(bounds, coordinates, layoutHandle);
                }
                Errors.illegalState("Required value was null.");
                Unreachable.fail();
                return null;
            case 28:
                MimeFilter mimeFilter = (MimeFilter) this.target;
                ClipDescription clipDescription = ((DragEventWrapper) it).event.getClipDescription();
                Iterable iterable = (Iterable) mimeFilter.current();
                // An empty collection leaves the result false, so no drag is accepted. Otherwise
                // the result is true at the first entry that equals ANY or whose MIME type the
                // clip description has. A null description can only match ANY.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it4 = iterable.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        MediaTypeEntry entryType = (MediaTypeEntry) it4.next();
                        if (Equality.areEqual(entryType, MediaTypeEntry.ANY) || (clipDescription != null && clipDescription.hasMimeType(entryType.mimeType))) {
                            z = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(z);
            default:
                DragBounds dragBounds = (DragBounds) this.target;
                float consumed = (Float) it;
                FloatState offset = dragBounds.offset;
                // For example, with offset 30, max 50 and consumed 40, the total is 70, so only 20
                // is consumed and the offset becomes 50. With offset 10 and consumed -25, only -10
                // is consumed and the offset becomes 0.
                float total = offset.getFloat() + consumed;
                FloatState maxOffset = dragBounds.maxOffset;
                // keep the offset within [0, maxOffset]
                if (total > maxOffset.getFloat()) {
                    consumed = maxOffset.getFloat() - offset.getFloat();
                } else if (total < 0.0f) {
                    consumed = -offset.getFloat();
                }
                offset.setFloat(offset.getFloat() + consumed);
                return Float.valueOf(consumed);
        }
    }

    /**
     * General constructor. The caller must pass a kind whose branch expects this target's type.
     */
    public ActionDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

}
