package app.cytero;

/**
 * The coupon dialog controller's own store. The controller creates it with itself and reads
 * nothing from it yet.
 */
public class CyteRoStore {

    public CyteRoStore() {
    }
}
