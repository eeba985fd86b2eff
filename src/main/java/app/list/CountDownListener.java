package app.list;

/**
 * A row that shows a live countdown; the promote page's timer calls updateCountDown on each tick.
 */
public interface CountDownListener {

    void updateCountDown();
}
