/*
 * Covers buffering with its success and failure kinds, then play, pause, stop, completion, play
 * errors and loss of audio focus.
 */
package com.sybelio.library.superaudio;

/** State of one audio in the player. */
public enum AudioPlayStatus {
    Null,
    Buffer,
    BufferComplete,
    BufferError,
    BufferErrorFileNoFind,
    BufferErrorInStream,
    BufferErrorLockFile,
    BufferErrorSaveError,
    BufferErrorSpaceNoEnough,
    Play,
    Pause,
    Stop,
    Complete,
    PlayError,
    PlayErrorNoFile,
    AudioFocusLoss
}
