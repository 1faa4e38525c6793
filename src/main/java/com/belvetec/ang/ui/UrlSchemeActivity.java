package com.belvetec.ang.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.belvetec.ang.dto.entities.SubscriptionItem;
import com.belvetec.ang.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import online.lanvetro.ter.R;
import unnamed.ConfigImporter;
import unnamed.LinkScanResult;
import unnamed.LocalizedActivity;
import unnamed.MmkvStore;
import unnamed.ProxyLinkParser;
import unnamed.RestartScope;
import unnamed.ScreenRenderer;
import unnamed.ToastUtils;
import unnamed.UiComposer;

/**
 * The deep-link import, written from its callers (ScreenRenderer's default kind is its preview and
 * calls addNow; the manifest's filters give what it reads). It reads the text of a link: a share
 * link opened as such (vless://, vmess://, ss://, trojan://, hysteria2://, hy2://, socks://,
 * wireguard://), or ter://import?url=TEXT, whose TEXT holds subscription URLs and share links, one a
 * line. The summary is the first commit's ProxyLinkParser.collectHosts of its lines (splitLinks):
 * the hosts of the subscription lines (http or https with a host), the number of share links, and
 * whether a subscription uses plain http. A link with none of these has nothing to add: addNow
 * does nothing. addNow stores each subscription line as a subscription (its host the remarks; a
 * plain http one with insecure URLs allowed, as the preview warns), imports the share links
 * (ConfigImporter), shows the result and opens the server list.
 * Its screen is ScreenRenderer's default kind (the summary, "Add" and cancel).
 * Other names callers used: ImportSummary (subscriptions, serverCount, hasHttp) for LinkScanResult
 * (hosts, skipped, hasHttp).
 */
public final class UrlSchemeActivity extends LocalizedActivity {
    public List<String> lines = Collections.emptyList();
    public LinkScanResult summary;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        String text = data == null ? null : "ter".equals(data.getScheme()) ? data.getQueryParameter("url") : data.toString();
        lines = text == null ? Collections.emptyList() : ProxyLinkParser.splitLinks(text);
        summary = ProxyLinkParser.collectHosts(lines);
    }

    /** Adds the summary's subscriptions and servers ("Add" of the preview). */
    public void addNow() {
        if (summary == null || summary.hosts.isEmpty() && summary.skipped == 0) {
            return;
        }
        ArrayList<String> links = new ArrayList<>();
        int added = 0;
        for (String line : lines) {
            if (ProxyLinkParser.PROXY_PATTERN.matches(line)) {
                links.add(line);
                continue;
            }
            LinkScanResult found = ProxyLinkParser.collectHosts(Collections.singletonList(line));
            if (!found.hosts.isEmpty()) {
                MmkvStore.saveSubscription(UUID.randomUUID().toString().replace("-", ""), new SubscriptionItem((String) found.hosts.get(0), line, true,
                        System.currentTimeMillis(), 0L, false, 0L, null, null, null, found.hasHttp, null, null, 7152, null));
                added++;
            }
        }
        if (!links.isEmpty()) {
            added += ((Number) ConfigImporter.importBatch(false, String.join("\n", links), "").getFirst()).intValue();
        }
        ToastUtils.show(this, added > 0 ? R.string.toast_success : R.string.toast_failure);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void Content(int changedFlags, UiComposer composer) {
        composer.startRestartGroup(-1409583265);
        if (composer.shouldExecute(changedFlags & 1, true)) {
            new ScreenRenderer(summary, this, (byte) 16).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = (nextComposer, force) -> {
                Content(changedFlags | 1, (UiComposer) nextComposer);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
