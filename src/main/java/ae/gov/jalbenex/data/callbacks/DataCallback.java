/*
 * A callback that delivers either a T result or an E error.
 */
package ae.gov.jalbenex.data.callbacks;

public interface DataCallback<T, E> {

    void onSuccess(T data);

    void onError(E error);
}
