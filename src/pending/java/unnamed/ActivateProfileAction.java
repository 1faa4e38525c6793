/*
 * Coroutine body that activates a profile only while its request is still the current one. invoke
 * builds a fresh copy bound to the given continuation and runs it. invokeSuspend checks, under the
 * view model's lock, that the captured profileId equals the lock's value and that the ruleset
 * check passes, switches the active key, then repeats both checks. The result is true only when
 * all four checks pass.
 */
package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

public final class ActivateProfileAction extends SuspendLambda implements Function2 {
    public final VpnViewModel repository;
    public final PingProfile callback;
    public final ProfileItem profile;
    public final PolicyState config;
    public final long profileId;
    public final String groupId;
    public final String guid;
    public final String configName;
    public final String activeKey;

    public ActivateProfileAction(VpnViewModel repository, long profileId, String guid, String configName, String activeKey, ProfileItem profile, PolicyState config, String groupId, PingProfile callback, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.profileId = profileId;
        this.guid = guid;
        this.configName = configName;
        this.activeKey = activeKey;
        this.profile = profile;
        this.config = config;
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores its value argument and copies every captured field into the new instance.
        return ((ActivateProfileAction) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ActivateProfileAction(this.repository, this.profileId, this.guid, this.configName, this.activeKey, this.profile, this.config, this.groupId, this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean activated;
        ResultKt.throwOnFailure(result);
        ConnectionLock connectionLock = this.repository.generationLock;
        long generation = this.profileId;
        RulesetCheck rulesetCheck = new RulesetCheck(this.guid, this.repository, this.configName, this.activeKey, this.profile, this.config, this.groupId, this.callback);
        // Holding the lock keeps the comparisons and the key switch together, so code that
        // synchronizes on the same lock cannot change the value between them.
        synchronized (connectionLock) {
            long current = connectionLock.value;
            activated = false;
            if (generation == current && ((Boolean) rulesetCheck.invoke()).booleanValue()) {
                boolean enabled = AppSettings.enabled;
                // The active key is set before the second check and is not reverted if that check
                // fails.
                AppSettings.setActiveKey(this.activeKey);
                // The request only counts if it is still current after the key was switched.
                if (generation == connectionLock.value && ((Boolean) rulesetCheck.invoke()).booleanValue()) {
                    activated = true;
                }
            }
        }
        return activated;
    }
}
