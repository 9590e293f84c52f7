/*
 * Result callback with an empty default body; callers override dataCallback, and ApiClient calls
 * it on the main thread.
 */
package lib.base.callback;

public class RequestDataCallback<T> {

    public void dataCallback(T obj) {
    }
}
