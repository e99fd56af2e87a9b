package html.parse;

import document.Document;

import java.io.IOException;
import java.io.InputStream;

/**
 * {@link Document} 的解析器接口.
 */
public interface HtmlParser {

    /**
     * 解析字符串
     */
    Document parseString(String str);

    /**
     * 解析流
     */
    Document parseStream(InputStream in, String charsetName) throws IOException;

}
