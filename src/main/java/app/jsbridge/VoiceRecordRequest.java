/*
 * A Gson-serializable request that pairs a record id with a list of download tasks, written under
 * the JSON keys recordId and records.
 */
package app.jsbridge;

import com.google.gson.annotations.SerializedName;

import app.task.DownloadTask;

import java.util.ArrayList;
import java.util.List;

public class VoiceRecordRequest {

    @SerializedName(value = "recordId")
    private String recordId = "";
    @SerializedName(value = "records")
    private List<DownloadTask> records = new ArrayList<DownloadTask>();

    /**
     * The voices list is stored under records as given. A null argument replaces the empty
     * default.
     */
    public VoiceRecordRequest(String recordId, List<DownloadTask> voices) {
        this.recordId = recordId;
        this.records = voices;
    }
}
