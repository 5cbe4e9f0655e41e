/*
 * Suspends while the shared repository's study service adopts the named pet, returning its untyped
 * HttpResult.
 */
package com.fenvetia.bedrock.magic.repository

import com.fenvetia.bedrock.base.model.HttpResult

suspend fun adoptPetData(petName: String): HttpResult<Any> = DDStudyRepository.instance.studyService.adoptPet(petName)
