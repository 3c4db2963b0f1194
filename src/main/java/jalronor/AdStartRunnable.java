/*
 * Starts a MapAsync task for the given activity with a fixed Play URL, dropping any exception
 * thrown while creating or starting it.
 */
package jalronor;

import com.Cat.Sky.gameprvns.gametop.yongchuangemodaoHW;

public final class AdStartRunnable implements Runnable {
    private yongchuangemodaoHW activity;

    public AdStartRunnable(yongchuangemodaoHW activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            (new yongchuangemodaoHW.MapAsync(this.activity)).execute("http://play.google.com");
        } catch (Exception e) {
        }
    }
}
