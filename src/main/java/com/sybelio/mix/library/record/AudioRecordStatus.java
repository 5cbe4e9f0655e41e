package com.sybelio.mix.library.record;

/** How a microphone recording ended. */
public enum AudioRecordStatus {
    RecordStop,
    RecordError
}
