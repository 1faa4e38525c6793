/*
 * Loads a stored WebDAV configuration from the MMKV settings store and exposes it as state flows.
 * It also provides a static helper that backs up all MMKV data into a timestamped folder under a
 * given directory, then zips that folder's top-level files into a sibling .zip file. The helper
 * reports its outcome as a Pair of a success flag and the zip path, with the path empty on every
 * failure.
 */
package unnamed;

import android.util.Log;
import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.belvetec.ang.dto.entities.WebDavConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackupViewModel extends ViewModelBase {
    public final MutableStateFlow webDavConfig;
    public final StateFlow webDavState;

    public BackupViewModel(Application application) {
        super(application);
        boolean initialized = MmkvStore.ready;
        String configString;
        // Load the stored WebDAV configuration
        configString = MmkvStore.settings().decodeString("WEBDAV_CONFIG");
        // With no stored string the flow starts at null; otherwise the JSON is parsed into a
        // WebDavConfig.
        WebDavConfig config = configString == null ? 
            null : (WebDavConfig) JsonUtils.fromJson(configString, WebDavConfig.class);
        
        this.webDavConfig = StateFlowKt.MutableStateFlow(config);
        // webDavState is a read-only view of the same flow, so values set on webDavConfig show up
        // there.
        this.webDavState = FlowKt.asStateFlow(this.webDavConfig);
    }

    public static Pair backupAndZip(File file, String prefix){
        // The folder and the zip share one name of the form prefix_yyyy-MM-dd-HH-mm-ss; the zip
        // only adds ".zip".
        String backupFileName = (prefix + "_" +
                new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault()).format(System.currentTimeMillis()));
        String backupfolder = file.getAbsolutePath() + "/"+ backupFileName;
        String backupZipFile = file.getAbsolutePath() + "/"+ backupFileName+ ".zip";
        long len = MMKV.backupAllToDirectory(backupfolder);
        // A count of zero or less means nothing was backed up, so no zip is attempted.
        if (len <= 0){
            return new Pair(false, "");
        }
        byte[] buffer = new byte[4096];
        boolean result = false;

        try {
            if (backupfolder.length() != 0 && backupZipFile.length() != 0) {
                List fileList = new ArrayList();
                File srcFolder = new File(backupfolder);
                // Only regular files directly inside the folder are collected; subdirectories are
                // skipped, and a null listing leaves the list empty.
                if (srcFolder.isDirectory()) {
                    File[] files = srcFolder.listFiles();
                    if(files != null) for(File f : files){
                        if (f.isFile()) {
                            fileList.add(f.getAbsolutePath());
                        }
                    }
                }

                // With no files, no zip is created and result stays false, so the method returns
                // (false, "").
                if (!fileList.isEmpty()) {
                    ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(backupZipFile));
                    try {
                    for(Object item : fileList) {
                        String srcFile = (String)item;
                        // Entries are named by file name alone, so the archive is flat.
                        ZipEntry ze = new ZipEntry(new File(srcFile).getName());
                        zos.putNextEntry(ze);
                        FileInputStream in = new FileInputStream(srcFile);
                        try {
                        int len2;
                        // One 4096-byte buffer is reused for every file; each chunk is written
                        // until read returns -1.
                        while((len2 = in.read(buffer)) > 0) {
                            zos.write(buffer, 0, len2);
                        }
                        } finally {
                        in.close();
                        }
                    }

                    // putNextEntry closes the previous entry itself, so only the last entry needs
                    // an explicit closeEntry.
                    zos.closeEntry();
                    zos.close();
                    result = true;
                    } finally {
                        // If any write threw, result is still false: the stream is closed and the
                        // partial zip is deleted. The exception then reaches the outer catch,
                        // which logs it and returns failure.
                        if (!result) {
                            try {
                                zos.close();
                            } catch (Exception ignored) {
                            }
                            new File(backupZipFile).delete();
                        }
                    }
                }

                return new Pair(result, result ? backupZipFile : "");
            } else {
                return new Pair(false, "");
            }
        } catch (Exception e) {
            AppLogger.INSTANCE.log(Log.ERROR, "example.app.client", "Failed to zip folder",  e);
            return new Pair(false, "");
        }
    }
}
