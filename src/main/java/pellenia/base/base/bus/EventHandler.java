package pellenia.base.base.bus;

/**
 * Subscribe and unRegister own functions and methods on default BUS {@link BusProvider#getInstance()}
 *
 */
public interface EventHandler {

    /**
     * Each register needs a matching unRegister. Otto throws when unregistering an object that was
     * never registered.
     */
    void register();

    void unRegister();
}
