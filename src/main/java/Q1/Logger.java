/*
 * One sink per level. Only the error method takes a throwable in place of a tag.
 */
package Q1;

/**
 * Where J sends log lines: i debug, f info, c warn, d error.
 */
public interface Logger {
    void i(String tag, String msg);

    void f(String tag, String msg);

    void c(String tag, String msg);

    void d(String msg, Throwable throwable);
}
