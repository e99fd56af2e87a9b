package html.parse;

import java.io.BufferedReader;
import java.io.Reader;
import java.util.regex.Pattern;

/**
 * 解析辅助类
 * <p>
 * 编译启用 DOTALL 的正则模式，以及为 Reader 包装缓冲 {@link BufferedReader}.
 * </p>
 *
 */
public class ParserUtils {
    /**
     * DOTALL lets "." match line terminators, so a pattern can span several lines of input.
     */
    public static Pattern compilePattern(String pattern) {
        return Pattern.compile(pattern, Pattern.DOTALL);

    }

    public static Reader buffered(Reader in) {
        return new BufferedReader(in);
    }

}
