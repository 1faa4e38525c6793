/*
 * A file system that passes every call to a delegate. Only metadata differs: when the delegate's
 * FileInfo has a link target, it returns a new FileInfo built from the same flags, link target,
 * size, timestamps and extras. Otherwise it returns the delegate's result, including null,
 * unchanged.
 */
package unnamed;

import java.util.Map;

public final class ForwardingSource extends FileSystemBase {
    public final FileSystemBase delegate;

    public ForwardingSource(FileSystemBase delegate) {
        // A null delegate throws NullPointerException at construction.
        delegate.getClass();
        this.delegate = delegate;
    }


    @Override
    public final FileInfo metadata(FilePath path) {
        FileInfo info = delegate.metadata(path);
        if (info == null) {
            return null;
        }
        FilePath linkTarget = (FilePath) info.linkTarget;
        if (linkTarget == null) {
            return info;
        }
        // The copy keeps the file-kind flags, the sizes and the times exactly as the delegate
        // reported them.
        boolean b = info.regularFile;
        boolean b2 = info.directory;
        Long b3 = (Long) info.size;
        Long b4 = (Long) info.createdAt;
        Long b5 = (Long) info.modifiedAt;
        Long b6 = (Long) info.accessedAt;
        Map extras = (Map) info.extras;
        // A null extras map throws NullPointerException here.
        extras.getClass();
        return new FileInfo(b, b2, linkTarget, b3, b4, b5, b6, extras);
    }


    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final FileAccess openHandle(FilePath path) {
        return delegate.openHandle(path);
    }

    @Override
    public final DataSource source(FilePath path) {
        return delegate.source(path);
    }


    @Override
    public final String toString() {
        // Prints the simple class name followed by the delegate, for example ForwardingSource(x).
        final ClassRef forwardingSource = ClassRef.of(ForwardingSource.class);
        final String className = forwardingSource.simpleName();
        return className + "(" + this.delegate + ")";
    }
}
