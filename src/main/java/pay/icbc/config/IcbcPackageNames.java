/*
 * Holds fixed app package names as string constants, plus one constant that is an empty string.
 */
package pay.icbc.config;

/**
 * 工商银行相关 App 包名常量类。
 */
public class IcbcPackageNames {

    public static final String PACKAGE_ICBC_IM = "com.icbc.im";

    public static final String PACKAGE_EMALL = "com.icbc.emallmobile";

    public static final String PACKAGE_ICBC = "com.icbc";

    /** 空包名 */
    public static final String PACKAGE_EMPTY = "";
}
