/*
 * Frames are drawn only while the running flag is set: resume() sets it and starts a new thread
 * whose run() loop fills the canvas and then sleeps 16 ms. pause() clears the flag and joins the
 * thread, so it needs an earlier resume(). back() only finishes the Activity passed in at
 * construction.
 */
package garroren.com.bakraeidqurbanigame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The game's view: draws its frames on a thread of its own between resume() and pause().
 */
public class Surface extends SurfaceView implements Runnable {
    boolean default_lanscape;

    private final Activity activity;
    Thread thread;
    /**
     * Written on the UI thread by resume() and pause() and read on every pass of the render loop;
     * volatile makes the loop see the cleared value and stop.
     */
    private volatile boolean running;

    public Surface(Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void run() {
        SurfaceHolder holder = getHolder();
        while (running) {
            // lockCanvas gives null while the surface is not yet usable; that frame is skipped,
            // but the loop still sleeps and tries again.
            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                // The game's art is not here: the frame is a placeholder, one solid fill.
                canvas.drawColor(Color.rgb(34, 110, 60));
                holder.unlockCanvasAndPost(canvas);
            }
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public void resume() {
        running = true;
        thread = new Thread(this);
        thread.start();
    }

    public void pause() {
        running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void back() {
        activity.finish();
    }
}
