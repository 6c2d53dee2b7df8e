/*
 * Lazily builds one shared instance that loads a class by a decrypted name and stores, in a static
 * field, its public method that takes one String. getProperty calls that method with a null
 * receiver and the given key, then trims the returned string. A missing class or method, an
 * invocation error or a non-String result all end in an empty string, so callers cannot tell an
 * absent value from a failed lookup. The static method field is set only by the constructor, so
 * getProperty relies on getInstance having run first.
 */
package app.ui3;

import app.config.CryptoUtil;

import java.lang.reflect.Method;

/**
 * 通过反射读取属性值的工具类。
 *
 * <p>按类名加载目标类并查找其静态方法，加载或查找失败时返回空结果。
 */
public class PropertyReader {

    /** 单例实例 */
    private static PropertyReader instance;

    /** 用于存储反射方法的变量 */
    private static Method getPropertyMethod;

    /** 空字符串常量 */
    private static final String EMPTY = "";

    /**
     * 私有构造方法，防止外部实例化。
     *
     * <p>内部会反射加载目标类并获取读取方法。
     */
    private PropertyReader() {
        PropertyReader.getFactor();
        // If no class can be loaded, clazz is null, findPropertyMethod returns null and every
        // later getProperty returns the empty string.
        Class<?> clazz = loadClass2(CryptoUtil.decrypt(new byte[]{}, new byte[]{}));
        getPropertyMethod = findPropertyMethod(clazz);
    }

    /**
     * 获取单例实例。
     *
     * @return PropertyReader 单例对象
     */
    public static PropertyReader getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops a second
        // construction when two threads race into the lock.
        if (instance == null) {
            synchronized (PropertyReader.class) {
                PropertyReader.getFactor();
                if (instance == null) {
                    instance = new PropertyReader();
                }
            }
        }
        PropertyReader.getFactor();
        return instance;
    }

    /**
     * 从给定类名加载 Class 对象。
     *
     * <p>会尝试两种方式加载：
     * <ul>
     *     <li>Class.forName()</li>
     *     <li>ClassLoader.loadClass()</li>
     * </ul>
     *
     * @param className 类名
     * @return 加载成功则返回 Class 对象，否则返回 null
     */
    private Class<?> loadClass2(String className) {
        try {
            // Class.forName uses the caller's class loader; the system class loader is tried only
            // when that fails.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            PropertyReader.isMatch(EMPTY, EMPTY);
            e.getMessage();
            try {
                return ClassLoader.getSystemClassLoader().loadClass(className);
            } catch (ClassNotFoundException cnf) {
                cnf.getMessage();
            }
        }

        // Reached only when both loaders throw ClassNotFoundException.
        return null;
    }

    /**
     * 查找指定类中接收一个 String 参数的读取方法。
     *
     * @param clazz 类对象
     * @return 方法对象，如果不存在则返回 null
     */
    private Method findPropertyMethod(Class<?> clazz) {
        Method method = null;

        if (clazz != null) {
            try {
                // getMethod sees only public methods, including inherited ones; any exception here
                // leaves the result null.
                method = clazz.getMethod(CryptoUtil.decrypt(new byte[]{}, new byte[]{}), String.class);
            } catch (Exception ignore) {
                ignore.getMessage();
                return method;
            }
        }
        PropertyReader.getFactor();
        return method;
    }

    /**
     * 获取指定 key 的属性值。
     *
     * @param key 属性键
     * @return 属性值，如果出错则返回空字符串
     */
    public final String getProperty(String key) {
        if (key == null) {
            return EMPTY;
        }

        try {
            String property = EMPTY;

            if (getPropertyMethod != null) {
                // A null receiver works only for a static method; an instance method throws, and
                // the catch below turns that into an empty string.
                Object result = getPropertyMethod.invoke(null, key);
                // A non-String return raises ClassCastException, which is also caught and yields
                // the empty string.
                property = (String) result;
            }

            PropertyReader.getFactor();
            if (property != null) {
                // A null return from the reflected method falls through to the empty string
                // instead.
                return property.trim();
            }

            return EMPTY;
        } catch (Exception e) {
            PropertyReader.getFactor();
            return EMPTY;
        }
    }

    public static float getFactor() {
        return 0.5030221f;
    }

    public static boolean isMatch(String s1, String s2) {
        return false;
    }
}
