/*
 * Runs one of several actions, chosen by the field byte; each action casts its inputs out of value
 * and target and returns Unit. Action 0 drives a frame reader for a connection and then closes
 * both. The other actions pass an entry's guid to a callback, store a guid pair in a MutableState,
 * write a node's content to a file, or toggle an app package in the per-app proxy selection and
 * persist it.
 */
package unnamed;

import android.content.Context;

import com.belvetec.ang.dto.entities.AssetUrlCache;
import com.belvetec.ang.dto.entities.SubscriptionCache;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.internal.Util;

public final class ProcessTask implements Callback2 {
  /**
   * Selects the action in invoke; values 0 through 5 have their own cases, and any other value
   * falls to the asset-remarks case.
   */
  public final byte field;
  public final Object value;
  public final Object target;

  public ProcessTask(Connection connection, FrameReader reader) {
    this.field = 0;
    this.target = connection;
    this.value = reader;
  }

  @Override
  public final Object invoke() {
    switch (this.field) {
      case 0: {
        Connection connection = (Connection) this.target;
        FrameReader reader = (FrameReader) this.value;
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException errorException = null;

        try {
          // The first frame must be read with the preface flag set; a false result means the
          // SETTINGS preface never arrived, and it is turned into an IOException.
          if (!reader.nextFrame(true, this)) {
            throw new IOException("Required SETTINGS preface not received");
          }
          while (reader.nextFrame(false, this)) {
          }
          // Reached only when the reader reports no further frames; an unchecked exception would
          // skip both this step and the catch, so close would get INTERNAL_ERROR for both codes.
          connectionErrorCode = ErrorCode.NO_ERROR;
          streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
          errorException = e;
          connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
          streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
          // Every exit from the try calls close with whichever codes were set above, and the
          // reader is then closed quietly.
          connection.close(connectionErrorCode, streamErrorCode, errorException);
          Util.closeQuietly(reader);
        }

        return Unit.INSTANCE;
      }

      case 1:
        Context context = (Context) this.value;
        ComposeNode node = (ComposeNode) this.target;
        kotlin.text.Regex tag = FileHelper.tag;
        String content = node.content;
        FileHelper.writeFile(context, content);
        return Unit.INSTANCE;

      case 2:
        SubscriptionCache entry = (SubscriptionCache) this.value;
        MutableState state = (MutableState) this.target;
        String text = entry.getGuid();
        Pair pair = new Pair(text, entry.getSubscription().getUrl());
        state.setValue(pair);
        return Unit.INSTANCE;

      case 3:
        Function1 guC = (Function1) this.value;
        SubscriptionCache itemExport2 = (SubscriptionCache) this.target;
        String guid = itemExport2.getGuid();
        guC.invoke(guid);
        return Unit.INSTANCE;

      case 4: {
        PerAppProxyViewModel vm2 = (PerAppProxyViewModel) this.value;
        AppEntry item = (AppEntry) this.target;
        String pkg = item.getPackageName();
        List exist = PerAppProxyDefaults.presets;
        MutableStateFlow appState = vm2.state;
        Set apps = ((ProxyConfigState) appState.getValue()).getApps();
        // Toggle the package in the selected set
        Set updated = apps.contains(pkg) ? SetsKt.minus(apps, pkg) : SetsKt.plus(apps, pkg);

        // Retries until no other writer changed the flow between the read and the write. For
        // example, apps {a} with pkg a gives {}, and with pkg b gives {a, b}.
        Object current;
        while (!appState.compareAndSet(current = appState.getValue(),
            ProxyConfigState.copy((ProxyConfigState) current, updated, null, null, 6))) {
        }

        List defaults = PerAppProxyDefaults.presets;
        boolean isInitOK = MmkvStore.ready;
        // Persists a set snapshot of the toggled selection and switches both per-app proxy and
        // bypass mode on, whichever way the package was toggled.
        Set saved = CollectionsKt.toSet(updated);
        MmkvStore.settings().encode("pref_per_app_proxy_set", saved);
        MmkvStore.settings().encode("pref_per_app_proxy", true);
        MmkvStore.settings().encode("pref_bypass_apps", true);
        return Unit.INSTANCE;
      }

      case 5:
        Function1 guC2 = (Function1) this.value;
        AssetUrlCache itemExport = (AssetUrlCache) this.target;
        String guid2 = itemExport.getGuid();
        guC2.invoke(guid2);
        return Unit.INSTANCE;

      default:
        AssetUrlCache item2Export = (AssetUrlCache) this.value;
        MutableState state2 = (MutableState) this.target;
        String text2 = item2Export.getGuid();
        Pair assetEntry = new Pair(text2, item2Export.getAssetUrl().getRemarks());
        state2.setValue(assetEntry);
        return Unit.INSTANCE;
    }
  }

  public ProcessTask(Object value, Object target, byte field) {
    this.field = field;
    this.value = value;
    this.target = target;
  }
}
