/*
 * Immutable holder that pairs a load status with optional data and a message, built only through
 * the four static factories.
 */
package pellenia.base.service;

public class DataResource<T> {
    public final DataResource.Status status;
    public final T data;
    public final String message;

    /**
     * The constructor is private, so the factories below are the only way to create an instance.
     */
    private DataResource(DataResource.Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> DataResource<T> init() {
        return new DataResource<>(DataResource.Status.INIT, null, null);
    }

    public static <T> DataResource<T> success(T data) {
        return new DataResource<>(DataResource.Status.SUCCESS, data, null);
    }

    /**
     * Only error sets message; the other factories leave it null, and init also leaves data null.
     */
    public static <T> DataResource<T> error(String msg, T data) {
        return new DataResource<>(DataResource.Status.ERROR, data, msg);
    }

    public static <T> DataResource<T> loading(T data) {
        return new DataResource<>(DataResource.Status.LOADING, data, null);
    }


    /**
     * Each factory maps to exactly one of these values.
     */
    public  enum  Status {INIT,SUCCESS, ERROR, LOADING}
}
