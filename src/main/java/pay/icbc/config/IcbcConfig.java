package pay.icbc.config;

/**
 * 工商银行支付配置类。
 * <p>
 * 集中管理工行支付网关的接口地址、版本号、请求方法名和结果码。
 */
public class IcbcConfig {
    public static final int CODE_ACCEPTED = 201;
    /**
     * CODE_OK and CODE_ACCEPTED equal HTTP 200 and 201.
     */
    public static final int CODE_OK = 200;

    /** 工行支付网关基础地址 */
    public static String BASE_URL = "https://b2c.icbc.com.cn";

    /** 工行 WAP 支付网关地址 */
    public static String WAP_BASE_URL = "https://mywap2.icbc.com.cn";

    /** 当前支付 SDK 版本号 */
    public static String VERSION = "1.0";

    /** 结果码 */
    public static final int ERR_CLIENTLIST = 300016;

    /** 接口方法名 — 获取银行客户端列表 */
    public static final String INTERFACE_GET_CLIENTLIST = "ICBC_GET_CLIENTLIST";

    /** 参数 KEY — 接口名称 */
    public static final String KEY_INTERFACE_NAME = "interfaceName";
    /** 参数 KEY — 接口版本 */
    public static final String KEY_INTERFACE_VERSION = "interfaceVersion";

    public static final String KEY_PAY_LIST_FILE = "payListFile";

    public static final String PAY_SDK_NAME = "paySDK";
    public static final int PAY_TYPE = 4;

    /**
     * The EPCC servlet URL is built from BASE_URL and the WAP servlet URL from WAP_BASE_URL when the instance is created.
     */
    public String epccServletUrl = (BASE_URL + "/servlet/ICBCEPCCEBizServlet");

    public String wapServletUrl = (WAP_BASE_URL + "/servlet/ICBCWAPEBizServlet");
}
