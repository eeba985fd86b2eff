/*
 * Connection lifecycle states in declaration order; ordinal() runs from DISCONNECTED (0) to
 * STOPPED (5).
 */
package connection;

public enum ConnectionState {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    ACTIVE,
    STOPPING,
    STOPPED;
}
