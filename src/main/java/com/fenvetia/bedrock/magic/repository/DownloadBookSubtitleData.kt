/*
 * Loads subtitle entries from a URL via the download service, returning a plain list not wrapped
 * in HttpResult.
 */
package com.fenvetia.bedrock.magic.repository

import unnamed.DDStudyReadSubtitleData

suspend fun downloadBookSubtitleData(url: String): List<DDStudyReadSubtitleData> = DDStudyRepository.instance.downloadService.downloadSubtitles(url)
