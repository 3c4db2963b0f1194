package jalronor;

import android.os.Looper;

import com.Cat.Sky.gameprvns.gametop.yongchuangemodaoHW;

public final class AdLooperThread extends Thread {
    private yongchuangemodaoHW.MapAsync task;

    public AdLooperThread(yongchuangemodaoHW.MapAsync task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // a looper is needed so the dialog can be shown from this thread
        Looper.prepare();
        yongchuangemodaoHW.MapAsync.getActivity(this.task).showDl();
        Looper.loop();
    }
}
