/*
 * Runnable that sets the shared FlagHolder's flag to false on every run, whatever its current
 * value.
 */
package app.resources8;

public class ResetFlagRunnable implements Runnable {

    public final  FlagHolder holder;

    public ResetFlagRunnable(FlagHolder holder) {
        this.holder = holder;
    };

    @Override
    public void run() {
        holder.flag = false;
    }

}
