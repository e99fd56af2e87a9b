package com.pellalor.scanner.module.image_edit.result

import com.pellalor.scanner.data.bean.FileImageBean

/** Selected images first, otherwise the order they were edited in. */
class ItemComparator : Comparator<FileImageBean> {
    /**
     * true sorts before false. Ties keep their input order because sortedWith is stable.
     */
    override fun compare(a: FileImageBean, b: FileImageBean): Int =
        b.select.get().compareTo(a.select.get())
}
