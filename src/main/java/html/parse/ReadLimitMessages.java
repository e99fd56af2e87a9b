/*
 * Holds the error text used when a negative byte read limit is given.
 */
package html.parse;

/**
 * 读取字节限制相关的消息常量。
 */
public final class ReadLimitMessages {
    public static final String NEGATIVE_LIMIT_MESSAGE = "The reading byte limit argument must not be less than zero.";
}
