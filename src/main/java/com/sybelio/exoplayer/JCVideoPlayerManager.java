package com.sybelio.exoplayer;

/**
 * The players on screen: the first floor plays in its page, the second floor (when set) is its
 * full-screen copy. The current one is the top floor.
 */
public class JCVideoPlayerManager {
    private static JCVideoPlayer firstFloor;
    private static JCVideoPlayer secondFloor;

    public static JCVideoPlayer getFirstFloor() {
        return firstFloor;
    }

    public static void setFirstFloor(JCVideoPlayer player) {
        firstFloor = player;
    }

    public static JCVideoPlayer getSecondFloor() {
        return secondFloor;
    }

    public static void setSecondFloor(JCVideoPlayer player) {
        secondFloor = player;
    }

    public static JCVideoPlayer getCurrentJcvd() {
        return secondFloor != null ? secondFloor : firstFloor;
    }

    /** Puts every player back to its normal state and forgets them. */
    public static void completeAll() {
        if (secondFloor != null) {
            secondFloor.onCompletionReset();
            secondFloor = null;
        }
        if (firstFloor != null) {
            firstFloor.onCompletionReset();
            firstFloor = null;
        }
    }
}
