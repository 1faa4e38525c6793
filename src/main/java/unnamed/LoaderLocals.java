package unnamed;

import online.lanvetro.ter.R;

/** The composition local of the image loader, with a default loader. */
public final class LoaderLocals {
    public static final CompositionLocal LOADER = new CompositionLocal(new ImageLoaderRef(R.drawable.ter_globe_night));

    private LoaderLocals() {
    }
}
