package pdf.text;

import com.itextpdf.kernel.pdf.PdfLiteral;
import com.itextpdf.kernel.pdf.PdfObject;

import java.util.List;

/**
 * 内容流操作符回调。
 * <p>
 * 当 ContentProcessor 执行已注册的操作符时触发。
 */
public interface TextShowListener {

    /**
     * 操作符回调，在对应操作符被执行时调用。
     *
     * @param contentProcessor 当前的内容处理器实例
     * @param operation 触发回调的操作符（如 "TJ"）
     * @param operands 操作符执行时的操作数列表
     */
    void showText(ContentProcessor contentProcessor, PdfLiteral operation, List<PdfObject> operands);
}
