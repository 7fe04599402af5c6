/*
 * Runs the sleep timer's delayed stop by delegating to SleepTimer.stopPlayback.
 */
package com.lorvilor.player.playback;

/** Posted by SleepTimer to halt playback once the delay runs out. */
public final class SleepTimerStop implements Runnable {
    @Override
    public final void run() {
        SleepTimer.stopPlayback();
    }
}
