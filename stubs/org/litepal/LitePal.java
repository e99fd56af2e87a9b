// Replaces LitePal (org.litepal.guolindev:core, not served): a small ORM over Android's SQLite. Each saved class
// gets a table named after it, with a column per field and "id" as the row id.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<Class<?>> tables = new HashSet<>();

    private LitePal() {
    }

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        database = null; // opened again in this context's files
        tables.clear();
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null, null);
    }

    /**
     * Only this table's row is removed; LitePal's own delete also removes the rows of associated
     * models and counts them in its result.
     */
    public static int delete(Class<?> modelClass, long id) {
        return db(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    static <T> List<T> query(Class<T> modelClass, String where, String[] args, String limit) {
        Cursor cursor = db(modelClass).query(modelClass.getSimpleName(), null, where, args, null, null, null, limit);
        List<T> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) list.add(read(modelClass, cursor));
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Inserts the object, or replaces its row when it has an id; returns the row id or -1. */
    public static long save(LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(modelClass)) {
                Object v = f.get(model);
                if (f.getName().equals("id")) {
                    if (((Number) v).longValue() != 0) values.put("id", ((Number) v).longValue());
                } else if (v == null) {
                    values.putNull(f.getName());
                } else if (v instanceof Boolean) {
                    values.put(f.getName(), (Boolean) v ? 1 : 0);
                } else {
                    values.put(f.getName(), v.toString());
                }
            }
            long id = db(modelClass).insertWithOnConflict(modelClass.getSimpleName(), null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
            Field idField = field(modelClass, "id");
            if (id != -1 && idField != null) {
                idField.set(model, idField.getType() == int.class ? (Object) (int) id : (Object) id);
            }
            return id;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
        // The database file name is fixed here, whereas LitePal takes it from the dbname entry of
        // litepal.xml.
        if (database == null) database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        // Each class's table is created on its first use in the process with CREATE TABLE IF NOT
        // EXISTS, built from its fields alone; LitePal instead creates and upgrades tables from
        // the mapping list and version in litepal.xml.
        if (tables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(modelClass.getSimpleName())
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(modelClass)) {
                if (!f.getName().equals("id")) sql.append(", ").append(f.getName()).append(' ').append(sqlType(f.getType()));
            }
            database.execSQL(sql.append(')').toString());
        }
        return database;
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) return "REAL";
        if (type == String.class || type == char.class || type == Character.class) return "TEXT";
        return "INTEGER";
    }

    /**
     * Only primitives, boxed numbers, Boolean, Character and String become columns, so any other
     * field is skipped, such as a java.util.Date, a byte[] or a reference to another model;
     * LitePal itself stores Date and byte[] fields and maps associations between models.
     */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                Class<?> t = f.getType();
                if (!t.isPrimitive() && t != String.class && !Number.class.isAssignableFrom(t)
                        && t != Boolean.class && t != Character.class) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static Field field(Class<?> modelClass, String name) {
        for (Field f : fields(modelClass)) if (f.getName().equals(name)) return f;
        return null;
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            T model = newInstance(modelClass);
            for (Field f : fields(modelClass)) {
                int i = cursor.getColumnIndex(f.getName());
                if (i < 0 || cursor.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == String.class) f.set(model, cursor.getString(i));
                else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                else if (t == double.class || t == Double.class) f.set(model, cursor.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
                else if (t == char.class || t == Character.class) f.set(model, cursor.getString(i).charAt(0));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Uses the constructor with the fewest parameters, passing empty values; the fields are set afterwards. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> c : modelClass.getDeclaredConstructors()) {
            if (!c.isSynthetic() && (best == null || c.getParameterCount() < best.getParameterCount())) best = c;
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (t == boolean.class) args[i] = false;
            else if (t == char.class) args[i] = ' ';
            else if (t == long.class) args[i] = 0L;
            else if (t == int.class) args[i] = 0;
            else if (t == short.class) args[i] = (short) 0;
            else if (t == byte.class) args[i] = (byte) 0;
            else if (t == double.class) args[i] = 0.0;
            else if (t == float.class) args[i] = 0f;
            else if (t == String.class) args[i] = "";
        }
        best.setAccessible(true);
        return modelClass.cast(best.newInstance(args));
    }
}
