package unnamed;

import com.google.zxing.common.StringUtils;

import java.nio.charset.Charset;

/**
 * The charsets that QR byte segments are guessed in: Shift_JIS and GB2312 (null where the
 * platform lacks them), the platform default, and whether the platform itself speaks Shift_JIS.
 */
public final class CharsetGuesses {
    public static final Charset shiftJis = StringUtils.SHIFT_JIS_CHARSET;
    public static final Charset gb2312 = StringUtils.GB2312_CHARSET;
    public static final Charset platformDefault = Charset.defaultCharset();
    public static final boolean assumeShiftJis = platformDefault.equals(shiftJis) || "EUC-JP".equals(platformDefault.name());

    private CharsetGuesses() {
    }
}
