package com.sybelio.library.recordengine.constant;

/** How a recording ended. */
public enum AudioRecordStatus {
    RecordStop,
    RecordError
}
