/*
 * Measures connection latency for profiles identified by guid on a thread pool owned by each
 * tester. The constructor sizes a fixed pool from the stored concurrency setting, doubling it on
 * request, and builds a scope from a job plus that pool's dispatcher. startBatch launches one
 * RealPingJob per guid in that scope and then a BatchAwaitJob over the collected jobs.
 * measureRealPing takes a guid and its RealPingJob, runs a TCP preflight where the protocol allows
 * it, builds a core config and hands it to RealPingStrategyRouter, returning -1 on any failure
 * before that. measureTcpLatency is a separate static check that only pings over TCP.
 */
package unnamed;

import android.app.Service;

import com.belvetec.ang.dto.ConfigResult;
import com.belvetec.ang.dto.CoreConfigContext;
import com.belvetec.ang.dto.V2rayConfig;
import com.belvetec.ang.dto.entities.ProfileItem;
import com.belvetec.ang.enums.EConfigType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Real ping tester that measures actual proxy connection latency
 */
public final class RealPingTester {
    public final Service service;
    public final List<String> guids;
    public final boolean doubleConcurrency;
    public final PingCallback callback;

    public final JobHandle baseDispatcher;
    public final ExecutorDispatcher workerDispatcher;
    public final WorkerScope scope;

    public final AtomicInteger activeCount;
    /**
     * Shared counters. In this class only startBatch touches pendingCount, incrementing it once
     * per guid.
     */
    public final AtomicInteger pendingCount;

    public RealPingTester(
            Service service,
            List<String> guids,
            boolean doubleConcurrency,
            PingCallback callback
    ) {
        this.service = service;
        this.guids = guids;
        this.doubleConcurrency = doubleConcurrency;
        this.callback = callback;

        this.baseDispatcher = PermissionUtils.createJob();

        // The setting is stored as text, and a missing or non-numeric value falls back to 16.
        String concurrencyPref =
                MmkvStore.settings()
                        .getString("pref_real_ping_concurrency");
        Integer parsed;
        int userConcurrency;
        if (concurrencyPref != null && (parsed = ComposeUtils.toIntOrNull(concurrencyPref)) != null) {
            userConcurrency = parsed;
        } else {
            userConcurrency = 16;
        }
        // Clamps to 1..128, so a stored 0 gives 1 and 500 gives 128.
        userConcurrency = RangeUtils.coerceIn(userConcurrency, 1, 128);

        // Doubling happens after clamping, so the pool can reach 256 threads, and the default 16
        // with doubleConcurrency becomes 32.
        int concurrency =
                doubleConcurrency ? userConcurrency * 2 : userConcurrency;

        ExecutorService tp = Executors.newFixedThreadPool(concurrency);
        this.workerDispatcher = new ExecutorDispatcher(tp);

        // The scope's context joins baseDispatcher, the pool dispatcher and the
        // RealPingBatchWorker name, and startBatch launches all work in it.
        this.scope =
                CoroutineScopeFactory.create(
                        TerUiUtils.combine(baseDispatcher, workerDispatcher)
                                .plus(new WorkerName("RealPingBatchWorker"))
                );

        this.activeCount = new AtomicInteger(0);
        this.pendingCount = new AtomicInteger(0);
    }

    /**
     * TCP latency of the profile's server, or -1 when the profile cannot be checked over TCP.
     */
    public static long measureTcpLatency(String guid) {
        ProfileItem item = MmkvStore.getProfile(guid);
        // A missing profile, a type that Delay.skipsTcpCheck reports, HYSTERIA2 and WIREGUARD all
        // return -1 without pinging.
        if (item != null
                && !Delay.skipsTcpCheck(item.getConfigType())
                && item.getConfigType() != EConfigType.HYSTERIA2
                && item.getConfigType() != EConfigType.WIREGUARD) {
            String alpn = item.getAlpn();
            if (alpn != null) {
                // For example, an alpn of "h3, h2" splits into h3 and h2, the trimmed h2 is not
                // h3, onlyH3 turns false and the ping goes ahead.
                List parts = StringHelpers.split(alpn, new char[]{','}, 6);
                // profiles that only offer h3 (QUIC) are not checked over TCP
                boolean onlyH3 = true;
                for (Object part : parts) {
                    if (!ComposeUtils.equalsText(false, StringHelpers.trim((String) part).toString(), "h3")) {
                        onlyH3 = false;
                        break;
                    }
                }
                if (onlyH3) {
                    return -1L;
                }
            }
            // The server is pinged only when it passes isValidServer and its port parses as an
            // int.
            if (ComposeCore.isValidServer(item.getServer())) {
                String serverPort = item.getServerPort();
                if ((serverPort != null ? ComposeUtils.toIntOrNull(serverPort) : null) != null) {
                    String server = item.getServer();
                    String portText = item.getServerPort();
                    // toIntOrNull already accepted this port text, so parseInt gets the same text
                    // and does not throw; note the port comes before the host.
                    return TcpPingHelper.ping(
                            Integer.parseInt(portText != null ? portText : ""),
                            server != null ? server : ""
                    );
                }
            }
        }
        return -1L;
    }

    /**
     * Every per-guid job is in the list before the awaiting job is launched with it.
     */
    public final void startBatch() {
        List jobs = new ArrayList<>(CollectionUtils.sizeOrDefault(guids, 10));
        for (String guid : guids) {
            // Counted before launch, so pendingCount already includes jobs that have not started
            // yet.
            pendingCount.incrementAndGet();

            jobs.add(
                    ComposeUtils2.launch(
                            scope,
                            null,
                            null,
                            new RealPingTester$RealPingJob(this, guid, null),
                            3
                    )
            );
        }

        ComposeUtils2.launch(
                scope,
                null,
                null,
                new RealPingTester$BatchAwaitJob(jobs, this, null),
                3
        );
    }

    public final Object measureRealPing(
            String guid,
            RealPingTester$RealPingJob disposable
    ) {
        ProfileItem profile = MmkvStore.getProfile(guid);
        if (profile == null) {
            return -1L;
        }

        ProfileItem profileItem = profile;

        // TCP preflight: an unreachable server fails without building a core config
        if (
            !Delay.skipsTcpCheck(profileItem.getConfigType()) &&
            profileItem.getConfigType() != EConfigType.HYSTERIA2 &&
            profileItem.getConfigType() != EConfigType.WIREGUARD
        ) {
            String alpn = profileItem.getAlpn();
            // Unlike measureTcpLatency, alpn is compared as one whole string, so "h3" alone skips
            // the preflight but "h3,h2" does not.
            if ((alpn == null || !ComposeUtils.equalsText(false, alpn, "h3"))
                    && ComposeCore.isValidServer(profileItem.getServer())) {
                String serverPort = profileItem.getServerPort();
                if ((serverPort != null ? ComposeUtils.toIntOrNull(serverPort) : null) != null) {
                    String server = profileItem.getServer();
                    String portText = profileItem.getServerPort();
                    int port = Integer.parseInt(portText == null ? "" : portText);

                    // A result of -1 or lower ends the measurement before any config is built.
                    if (TcpPingHelper.ping(port, server == null ? "" : server) <= -1L) {
                        return -1L;
                    }
                }
            }
        }

        Service service = this.service;

        ConfigResult v2rayConfig;
        try {
            // A null context and a thrown exception both become a failed ConfigResult instead of
            // propagating.
            CoreConfigContext config = ConfigResolver.buildCoreConfig(service, guid);
            if (config == null) {
                v2rayConfig =
                        new ConfigResult(
                                false,
                                guid,
                                null,
                                "Failed to build config context",
                                4,
                                null
                        );
            } else if (config.isCustom()) {
                // Custom configs use buildCustomConfig's result as it is, including its status.
                v2rayConfig = CoreConfigBuilder.buildCustomConfig(config);
            } else {
                V2rayConfig builtConfig = CoreConfigBuilder.buildV2rayConfig(config);
                CoreConfigBuilder.normalizeConfig(builtConfig);

                String json = JsonUtils.toJson(builtConfig);
                // A null JSON becomes an empty string while the status stays true.
                if (json == null) {
                    json = "";
                }

                v2rayConfig =
                        new ConfigResult(
                                true,
                                config.getGuid(),
                                json,
                                null,
                                8,
                                null
                        );
            }
        } catch (Exception error) {
            AppLogger.INSTANCE.log(
                    6,
                    "example.vpn.client",
                    "Failed to get V2ray config for speedtest",
                    error
            );

            // Without a message the simple class name is used, so a bare NullPointerException
            // yields "Failed to get V2ray config: NullPointerException".
            String message = error.getMessage();

            v2rayConfig =
                    new ConfigResult(
                            false,
                            guid,
                            null,
                            "Failed to get V2ray config: " +
                            (message != null
                                    ? message
                                    : error.getClass().getSimpleName()),
                            4,
                            null
                    );
        }

        // Only getStatus is checked, so a failed config's message never reaches the caller, which
        // sees -1.
        if (!v2rayConfig.getStatus()) {
            return -1L;
        } else {
            RealPingStrategyRouter router = RealPingStrategyRouter.INSTANCE;
            EConfigType configType = profileItem.getConfigType();

            // The router receives the wrapped config together with the profile's config type and
            // the job, and its result is returned unchanged.
            ConfigPayload spec =
                    new ConfigPayload(v2rayConfig, (byte) 19);

            return router.measure(configType, spec, disposable);
        }
    }
}
