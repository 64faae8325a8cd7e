package app.ui;

/**
 * A delayed reset: 29 lets a saved card row show its ad again.
 */
public final class AdShownResetRunnable implements Runnable {
    public final int code;
    public final Object target;

    public AdShownResetRunnable(int code, Object target) {
        this.code = code;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.code) {
            default:
                ((CardAdapter) this.target).adShown = false;
                return;
        }
    }
}
