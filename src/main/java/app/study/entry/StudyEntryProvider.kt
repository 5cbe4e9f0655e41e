/*
 * Builds a default StudyEntryData by parsing a fixed JSON literal with two arrays of entry
 * objects. firstLine holds three entries and secondLine holds four. Each entry carries url, icon,
 * type, function, which is a display title, and fontColor, and some entries add a description or a
 * state.
 */
package app.study.entry

import com.fenvetia.bedrock.base.utils.GsonUtils
import com.fenvetia.bedrock.study.model.StudyEntryData

object StudyEntryProvider {
    /**
     * Parses the literal on every call, so each caller gets its own freshly parsed result; the
     * return type allows null.
     */
    fun getDefaultStudyEntry(): StudyEntryData? {
        // Among the firstLine entries, only the third has "state":"notice", and only the firstLine
        // entries carry descriptions. In secondLine, the first three entries have the notice state
        // and the last has none. Fields left out of an entry are absent from the JSON, so parsing
        // leaves the matching fields of StudyEntryData at their defaults.
        return GsonUtils.fromJson(
            "{\"firstLine\":[\n" +
                    "{\n" +
                    "    \"url\":\"**.vpage\",\n" +
                    "    \"icon\":\"https://static.assets.example/test/server/image/icon/correctSmall.png\",\n" +
                    "    \"type\":\"CORRECT\",\n" +
                    "    \"function\":\"拍照提交\",\n" +
                    "    \"fontColor\":\"#2F80FF\",\n" +
                    "    \"description\":\"可提交多日练习\"\n" +
                    "},\n" +
                    "{\n" +
                    "    \"url\":\"https://br.test.learning.example/m/learning_video/index.vpage\",\n" +
                    "    \"icon\":\"https://static.assets.example/test/server/image/icon/videoSmall.png\",\n" +
                    "    \"type\":\"REWARD\",\n" +
                    "    \"function\":\"奖励中心\",\n" +
                    "    \"fontColor\":\"#FF3E1B\",\n" +
                    "    \"description\":\"让学习不再枯燥\"\n" +
                    "},\n" +
                    "{\n" +
                    "    \"url\":\"https://tour.test.learning.example/\",\n" +
                    "    \"icon\":\"https://static.assets.example/test/server/image/icon/tourSmall.png\",\n" +
                    "    \"type\":\"TOUR\",\n" +
                    "    \"function\":\"趣游学\",\n" +
                    "    \"fontColor\":\"#FF8A00\",\n" +
                    "    \"description\":\"了解世界，开阔眼界\",\n" +
                    "    \"state\":\"notice\"\n" +
                    "}\n" +
                    "],\n" +
                    "\"secondLine\":[\n" +
                    "{\n" +
                    "    \"url\":\"https://tour.test.learning.example/\",\n" +
                    "    \"icon\":\"https://static.assets.example/test/server/image/icon/tourSmall.png\",\n" +
                    "    \"type\":\"QUALITYVIDEO\",\n" +
                    "    \"function\":\"素养视频\",\n" +
                    "    \"fontColor\":\"#FF8A00\",\n" +
                    "    \"state\":\"notice\"\n" +
                    "},\n" +
                    "{\n" +
                    "    \"url\":\"https://tour.test.learning.example/\",\n" +
                    "    \"icon\":\"https://static.assets.example/test/server/image/icon/tourSmall.png\",\n" +
                    "    \"type\":\"LISTENSPOKEN\",\n" +
                    "    \"function\":\"听口练习\",\n" +
                    "    \"fontColor\":\"#FF8A00\",\n" +
                    "    \"state\":\"notice\"\n" +
                    "},\n" +
                    "{\n" +
                    "    \"url\":\"https://tour.test.learning.example/\",\n" +
                    "    \"icon\":\"https://static.assets.example/test/server/image/icon/tourSmall.png\",\n" +
                    "    \"type\":\"LIVE\",\n" +
                    "    \"function\":\"活动\",\n" +
                    "    \"fontColor\":\"#FF8A00\",\n" +
                    "    \"state\":\"notice\"\n" +
                    "},\n" +
                    "{\n" +
                    "    \"url\":\"https://tour.test.learning.example/\",\n" +
                    "    \"icon\":\"https://static.assets.example/test/server/image/icon/tourSmall.png\",\n" +
                    "    \"type\":\"ACADEMICREPORT\",\n" +
                    "    \"function\":\"学情报告\",\n" +
                    "    \"fontColor\":\"#FF8A00\"\n" +
                    "}\n" +
                    "]}",
            StudyEntryData::class.java
        )
    }
}
