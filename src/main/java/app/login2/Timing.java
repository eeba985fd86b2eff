/*
 * Read-only contract exposing start, end, delay and timeout values in milliseconds.
 */
package app.login2;

public interface Timing {
    long getStartMillis();

    long getEndMillis();

    long getDelayMillis();

    long getTimeoutMillis();
}
