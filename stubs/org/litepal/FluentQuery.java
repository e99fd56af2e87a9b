// Replaces LitePal's FluentQuery (org.litepal.guolindev:core, not served): LitePal.where(clause, args...).findFirst.
package org.litepal;

import java.util.Arrays;
import java.util.List;

public class FluentQuery {
    private final String where;
    private final String[] args;

    FluentQuery(String[] conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = LitePal.query(modelClass, where, args, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
