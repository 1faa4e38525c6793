/*
 * Edits a single subscription identified by an id that is read lazily. onCreate must run before
 * Content, because Content requires subItem and suggestions and throws if either is unset.
 * onCreate builds suggestions from stored profiles: it drops the excluded config types, transforms
 * and filters each profile, and removes duplicates. It also loads the subscription, falling back
 * to a freshly built SubscriptionItem when none is stored. Content hands the id, item, suggestions
 * and three remembered callbacks to SubEditScreenKt.SubEditScreen.
 */
package com.belvetec.ang.ui.subscription;

import android.os.Bundle;

import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

import unnamed.ActionDispatcher2;
import unnamed.Callback1;
import unnamed.Callback2;
import unnamed.Equality;
import unnamed.ListUtils;
import unnamed.LocalizedActivity;
import unnamed.Markers;
import unnamed.MmkvStore;
import unnamed.LambdaDispatcher2;
import unnamed.RestartScope;
import unnamed.SubEditLambda;
import unnamed.SubEditScreenKt;
import unnamed.SubEditSequenceLambda;
import unnamed.UiComposer;

public final class SubEditActivity extends LocalizedActivity {

    /**
     * Computed on first access by variant-0 SubEditLambda and then cached.
     */
    public final Lazy subId;
    /**
     * Assigned in onCreate; read as non-null in Content.
     */
    public SubscriptionItem subItem;
    public List suggestions;

    @Override
    public final void Content(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(684988927);
        // Uses changedInstance rather than changed, unlike the sibling activities.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changedFlags;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String subId = getSubId();
            SubscriptionItem subItem = this.subItem;
            if (subItem == null) {
                // throwUninitialized throws; the explicit throw only ends the branch for the
                // compiler.
                Equality.throwUninitialized("subItem");
                throw null;
            }
            List suggestions = this.suggestions;
            if (suggestions == null) {
                Equality.throwUninitialized("suggestions");
                throw null;
            }
            Object empty = Markers.EMPTY_MARKER;

            // Each slot repeats the instance check before reading its remembered value; the three
            // slots must keep this order.
            boolean firstChanged = composer.changedInstance(this);
            Object firstAction = composer.rememberedValue();
            if (firstChanged || firstAction == empty) {
                firstAction = new SubEditLambda(this, (byte) 1);
                composer.updateRememberedValue(firstAction);
            }

            boolean secondChanged = composer.changedInstance(this);
            Object itemAction = composer.rememberedValue();
            if (secondChanged || itemAction == empty) {
                itemAction = new ActionDispatcher2(this, (byte) 18);
                composer.updateRememberedValue(itemAction);
            }

            boolean thirdChanged = composer.changedInstance(this);
            Object lastAction = composer.rememberedValue();
            if (thirdChanged || lastAction == empty) {
                lastAction = new SubEditLambda(this, (byte) 2);
                composer.updateRememberedValue(lastAction);
            }
            SubEditScreenKt.SubEditScreen(subId, subItem, suggestions, (Callback2) firstAction,
                    (Callback1) itemAction, (Callback2) lastAction, composer, SubscriptionItem.$stable << 3);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new LambdaDispatcher2(this, changedFlags, (byte) 27);
        }
    }

    public final String getSubId() {
        return (String) this.subId.getValue();
    }

    public SubEditActivity() {
        SubEditLambda idProducer = new SubEditLambda(this, (byte) 0);
        this.subId = LazyKt.lazy(idProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Profiles of these three types never feed the suggestions.
        Set others = ListUtils.toSet(new EConfigType[]{EConfigType.CUSTOM, EConfigType.POLICYGROUP, EConfigType.PROXYCHAIN});

        ArrayList guidList = MmkvStore.getProfileIds();
        // Ids whose mapping yields null are dropped before any filtering.
        Sequence profiles = SequencesKt.mapNotNull(CollectionsKt.asSequence(guidList), new SubEditSequenceLambda((byte) 25));
        ActionDispatcher2 typeFilter = new ActionDispatcher2(others, (byte) 11);
        // With true, the sequence keeps elements that the predicate accepts.
        FilteringSequence filteredProfiles = new FilteringSequence(profiles, true, typeFilter);
        SubEditSequenceLambda transform = new SubEditSequenceLambda((byte) 26);
        TransformingSequence transformed = new TransformingSequence(filteredProfiles, transform);
        SubEditSequenceLambda finalFilter = new SubEditSequenceLambda((byte) 27);
        // distinct keeps the first occurrence of each value in profile order; toList evaluates the
        // lazy chain once, here.
        this.suggestions = SequencesKt.toList(SequencesKt.distinct(new FilteringSequence(transformed, true, finalFilter)));
        SubscriptionItem subItem = MmkvStore.findSubscription(getSubId());
        // An unknown or new id still gets a usable, default-filled item, so Content's null check
        // passes.
        this.subItem = subItem == null ? new SubscriptionItem(null, null, false, 0L, 0L, false, 0L, null, null, null, false, null, null, 8191, null) : subItem;
    }
}
