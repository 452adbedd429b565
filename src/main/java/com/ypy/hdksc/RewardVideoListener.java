/*
 * Callbacks a reward video flow raises; onClose tells whether the video played to its end.
 */
package com.ypy.hdksc;

/** The events of a reward video. */
public interface RewardVideoListener {
    void onClick();

    void onGgShow();

    void onClose(boolean isComplete);

    void onFailed(String msg);

    void onCompleteAward();
}
