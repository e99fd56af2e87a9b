/*
 * Holds HTML attribute names, plus one attribute value, as string constants so that every lookup
 * uses the same spelling.
 */
package html.parse;

/**
 * HTML 属性名常量与属性值常量集合。
 */
public class HtmlAttributes {
    public static final String ATTR_CLASS = "class";
    public static final String ATTR_DISABLED = "disabled";
    public static final String ATTR_ID = "id"; // 元素唯一标识
    public static final String ATTR_LANG = "lang";
    public static final String ATTR_REL = "rel";
    /**
     * This is an attribute value, not an attribute name.
     */
    public static final String VALUE_STYLESHEET = "stylesheet";
}
